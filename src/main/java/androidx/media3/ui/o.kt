/*
 * Pushes each frame's animated value from a ValueAnimator onto a view chosen by kind. Depending on
 * the kind, the value becomes a width or height in the layout params, an alpha, a scale, a
 * rotation, a translation, an offset that a custom view draws from, or a bottom sheet peek height.
 * The listener keeps no state of its own, so each frame is computed only from the animator's
 * current value and the target's fields. Some branches cast the value directly and throw if the
 * animator produces another type. Others use safe casts and skip the frame. Kinds 0 to 16 have
 * their own branches, and any other value falls through to the tag view branch.
 */
package androidx.media3.ui

import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippetView
import com.application.zomato.tabbed.showcase.ShowcaseActivity
import com.library.zomato.ordering.menucart.rv.viewholders.SavingsViewHolder
import com.zomato.android.zcommons.aerobar.AerobarItemView
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.legacyViews.indicator.CircularFlowIndicator
import com.zomato.chatsdk.chatuikit.atoms.LoadingDots
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.snippets.ZAnimatedTagView
import com.zomato.ui.lib.utils.ActivityUtils2

class o(val target: Any?, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            when (kind) {
                0 -> {
                    ((target as t)).b(animation.getAnimatedValue() as Float)
                }

                1 -> {
                    val snippetView = target as AssistedBuyingSnippetView
                    val layoutParams = snippetView.animatedView.getLayoutParams()
                    // The value must be an Int pixel width. The params are set again afterwards so
                    // that the view runs a new layout pass.
                    layoutParams?.width = animation.getAnimatedValue() as Int
                    snippetView.animatedView.setLayoutParams(layoutParams)
                }

                2 -> {
                    val activity = target as ShowcaseActivity
                    // The same value is applied to both axes, so the view scales uniformly. The
                    // scalingView property is read again for each axis, and a null view is
                    // skipped.
                    val scalingView = activity.scalingView
                    if (scalingView != null) {
                        scalingView.setScaleX(animation.getAnimatedValue() as Float)
                    }
                    val scalingView2 = activity.scalingView
                    if (scalingView2 != null) {
                        scalingView2.setScaleY(animation.getAnimatedValue() as Float)
                    }
                }

                3 -> {
                    val controller = target as com.google.android.exoplayer2.ui.p
                    val alpha = animation.getAnimatedValue() as Float
                    // One alpha value is applied to three nullable views, and any view that is
                    // null is skipped.
                    controller.b?.setAlpha(alpha)
                    controller.c?.setAlpha(alpha)
                    controller.e?.setAlpha(alpha)
                }

                4 -> {
                    val viewHolder = target as SavingsViewHolder
                    val height = animation.getAnimatedValue() as Int
                    // The params are changed in place, so the requestLayout call below is what
                    // makes the new height take effect.
                    viewHolder.animatedContainer.getLayoutParams().height = height
                    viewHolder.animatedContainer.requestLayout()
                }

                5 -> {
                    val aerobarView = target as AerobarItemView
                    val height = animation.getAnimatedValue() as Int
                    val layoutParams = aerobarView.bottomContainer.getLayoutParams()
                    // This reads the animated value a second time, which gives the same number as
                    // height.
                    layoutParams?.height = animation.getAnimatedValue() as Int
                    val container = aerobarView.bottomContainer
                    // The container becomes visible once it has grown past a few pixels.
                    if (height > 10 && container.getVisibility() == View.GONE) {
                        // Only a change from GONE to VISIBLE happens here, and the separator is
                        // revealed together with the container. For example, a value of 11 reveals
                        // both, while 10 does not, and a shrinking animation never hides them
                        // again.
                        container.setVisibility(View.VISIBLE)
                        aerobarView.bottomSeparator.setVisibility(View.VISIBLE)
                    }
                    container.requestLayout()
                }

                6 -> {
                    val sheet = target as GenericFormBottomSheet
                    sheet.crossButton.setAlpha(animation.getAnimatedValue() as Float)
                }

                7 -> {
                    val indicator = target as CircularFlowIndicator
                    indicator.animatedOffset = animation.getAnimatedValue() as Int
                    // The offset is only stored, so invalidate is needed to redraw the indicator
                    // with it.
                    indicator.invalidate()
                }

                8 -> {
                    val dots = target as LoadingDots
                    // The count comes from the actual dot views when they exist, and from dotCount
                    // otherwise.
                    val count = dots.dotViews?.size ?: dots.dotCount
                    // A value that is not an Int is treated as elapsed time 0.
                    val elapsed = (animation.getAnimatedValue() as? Int) ?: 0
                    // Before animationStartTime no dot is updated, so every dot keeps its previous
                    // translation.
                    if (elapsed >= dots.animationStartTime) {
                        for (index in 0 until count) {
                            val dotViews = dots.dotViews
                            val dotView = if (dotViews != null) ListUtils2.getItemAt(index, dotViews) as View? else null
                            // A missing start, peak or end time defaults to 0.
                            val startTime = dots.dotStartTimes?.getOrNull(index) ?: 0
                            // Each dot rises until its peak time and falls back until its end time.
                            val fraction = if (elapsed >= startTime) {
                                val peakTime = dots.dotPeakTimes?.getOrNull(index) ?: 0
                                // Rising phase example: with startTime 100 and jumpDuration 200,
                                // an elapsed time of 200 gives (200 - 100) / 200 = 0.5.
                                if (elapsed < peakTime) {
                                    (elapsed - startTime).toFloat() / dots.jumpDuration
                                } else {
                                    val endTime = dots.dotEndTimes?.getOrNull(index) ?: 0
                                    if (elapsed < endTime) {
                                        val duration = dots.jumpDuration
                                        // The falling formula treats the peak as startTime plus
                                        // jumpDuration. With startTime 100 and jumpDuration 200,
                                        // an elapsed time of 300 gives 1, and 400 gives 1 - (400 -
                                        // 100 - 200) / 200 = 0.5.
                                        1 - (elapsed - startTime - duration).toFloat() / duration
                                    } else {
                                        // After its end time the dot rests at translation 0.
                                        0.0f
                                    }
                                }
                            } else {
                                0.0f
                            }
                            // A negative Y translation moves the dot up. For example, jumpHeight
                            // 20 with fraction 0.5 gives -10.
                            val translation = -dots.jumpHeight * fraction
                            dotView?.setTranslationY(translation)
                        }
                    }
                }

                9 -> {
                    val fragment = target as CrystalFragmentV3
                    val view = fragment.rotatingView
                    // The value is a rotation in degrees, and a null view is skipped.
                    view?.setRotation(animation.getAnimatedValue() as Float)
                }

                10 -> {
                    val fragment2 = target as CrystalFragmentV2
                    val behavior = fragment2.bottomSheetBehavior
                    // Passing false sets the peek height without the behavior's own animation,
                    // because this animator already provides the motion frame by frame.
                    behavior?.setPeekHeight(animation.getAnimatedValue() as Int, false)
                }

                11 -> {
                    val view2 = target as View?
                    val rewardsAnimation = animation.getAnimatedValue() as? Float
                    if (rewardsAnimation != null) {
                        val value = rewardsAnimation as Float
                        view2?.setTranslationX(value)
                    }
                }

                12 -> {
                    val view3 = target as PinnedInnerLocationItemView?
                    val setWidth = animation.getAnimatedValue() as? Float
                    if (setWidth != null) {
                        // The Float width is cut down to an Int, so 120.7 becomes 120.
                        val float = setWidth.toInt()
                        if (view3 != null) {
                            val layoutParams2 = view3.getLayoutParams()
                            // Without layout params, nothing is resized.
                            if (layoutParams2 != null) {
                                layoutParams2.width = float
                                view3.requestLayout()
                            }
                        }
                    }
                }

                13 -> {
                    val zProgressLoader = target as ZProgressLoader
                    val angleFloat = animation.getAnimatedValue() as? Float
                    if (angleFloat != null) {
                        val value2 = angleFloat as Float
                        zProgressLoader.clockwiseView.setRotation(value2)
                    }
                    val angleFloat2 = animation.getAnimatedValue() as? Float
                    if (angleFloat2 != null) {
                        val value3 = angleFloat2
                        // The clockwise view gets the angle and the anticlockwise view gets its
                        // negation, so the two views spin in opposite directions.
                        zProgressLoader.anticlockwiseView.setRotation(-value3)
                    }
                }

                14 -> {
                    val overflowPagerIndicator = target as OverflowPagerIndicator
                    val pagerIndicator = animation.getAnimatedValue() as Int
                    overflowPagerIndicator.animatedScrollOffset = pagerIndicator
                    // The offset is only stored, so invalidate triggers the redraw that shows it.
                    overflowPagerIndicator.invalidate()
                }

                15 -> {
                    val progressiveImageView = target as ProgressiveImageView
                    val floatValue = animation.getAnimatedValue() as Float
                    progressiveImageView.animationProgress = floatValue
                    // postInvalidate schedules the redraw through the view's message queue instead
                    // of redrawing right away.
                    progressiveImageView.postInvalidate()
                }

                16 -> {
                    val linearProgressBar = target as LinearProgressBar
                    val measuredWidth = linearProgressBar.progressContainer.getMeasuredWidth()
                    val progress = animation.getAnimatedValue() as? Int
                    if (progress != null) {
                        // The bar width is the progress share of the container's measured width.
                        // For example, progress 50, maxProgress 100 and measuredWidth 300 give
                        // 150. Before the container has been measured, the width is 0.
                        val width = (progress.toFloat() / linearProgressBar.maxProgress * measuredWidth).toInt()
                        val progressView = linearProgressBar.progressView
                        progressView.getLayoutParams()?.width = width
                        progressView.requestLayout()
                        val gradientColorData = GradientColorData(linearProgressBar.progressData?.progressColors)
                        // A corner radius given in dp is converted to pixels, and the default
                        // radius is used when progressData or cornerRadius is null.
                        val cornerRadius = linearProgressBar.progressData?.cornerRadius?.let { ViewUtils2.dpToPixels(it) }
                            ?: linearProgressBar.defaultCornerRadius
                        // The gradient background is rebuilt on every frame from the current
                        // colors and radius.
                        ActivityUtils2.setGradientBackground(progressView, gradientColorData, cornerRadius)
                        linearProgressBar.progressData?.progress = progress / 100
                    }
                }

                else -> {
                    // Kind 17 and any other unmatched value, including negative ones, land here.
                    val tagView = target as ZAnimatedTagView
                    val layoutParams3 = animation.getAnimatedValue() as? Int
                    if (layoutParams3 != null) {
                        val value4 = layoutParams3 as Int
                        val mTextView = tagView.getText()
                        if (mTextView != null) {
                            val txtLayoutParams = mTextView.getLayoutParams()
                            // The Int value becomes the width of the view returned by getText, and
                            // nothing changes when that view is null.
                            txtLayoutParams.width = value4
                            mTextView.setLayoutParams(txtLayoutParams)
                        }
                    }
                }
            }
        }
    }
