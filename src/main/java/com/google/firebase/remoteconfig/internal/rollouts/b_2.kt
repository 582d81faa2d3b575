/*
 * Runs one deferred UI step picked by an integer code, so a single Runnable type can be posted to
 * handlers or views for many unrelated screens. When run, the code selects a branch. That branch
 * casts the stored target and argument to the types it expects and acts on them: resizing views,
 * setting bottom-sheet peek heights, starting animations, dismissing dialogs or feeding adapters.
 * The object holds nothing beyond its three constructor values, so each run stands alone. Any code
 * outside 0 to 28 falls through to the final branch.
 */
package com.google.firebase.remoteconfig.internal.rollouts

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.R
import com.application.zomato.tabbed.home.AnimatorUpdateAction
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.rv.data.RecommendedItemScrollData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationBundledSectionViewHolder
import com.pelnenix.pineperks.screens.components.CardExpiryDateTextView
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewHelper
import com.zomato.chatsdk.chatuikit.snippets.BaseBubbleSnippet
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.view.PostedAction
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.android.internal.listeners.DelayedCallbackListener
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ColorSwitchData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.SnippetDialog
import com.zomato.ui.atomiclib.snippets.SnippetDialogUtils
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ItemSnapHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackItemAnimatorV2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ViewPropertyAnimatorListenerV2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextType12Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ColorSwitchAnimatorListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ViewPagerBaseInteraction
import com.zomato.ui.lib.snippets.TextSwitcherCustomView
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

/**
 * Runs one of several deferred UI actions; [a] selects the action, [b] is its target and [c] its argument.
 */
class b_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {

    /**
     * Unchecked casts are needed where generic lists and a function type are recovered from the
     * untyped argument, as in the adapter data, the view-holder batches and the trailing callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val target = b
        val payload = c
        // No branch checks that the target and argument match its code, so whoever builds this
        // object must pair each code with the right types or run throws a ClassCastException.
        when (a) {
            // Only forwards the new rollouts state to the subscriber.
            0 -> {
                (target as RolloutsStateSubscriber).onRolloutsStateChanged(payload as RolloutsState)
            }
            1 -> {
                val fragment = target as GoldPlanBottomSheetFragment
                // The argument view's current height becomes the content container's margin, so
                // this must run after that view has been laid out, or the height read is 0.
                GoldPlanBottomSheetFragment.setMargins(fragment.contentContainer, (payload as View).height)
            }
            2 -> {
                // Looks up the holder two adapter positions after the stored position. A null
                // recycler or an unbound position gives null, and both following calls then
                // receive null.
                val viewHolder = (target as RecyclerView?)?.findViewHolderForAdapterPosition(
                    (payload as RecommendedItemScrollData).position + 2
                )
                (viewHolder?.itemView as? RecyclerView)?.onFlingListener = null
                // The fling listener is cleared first because a SnapHelper throws an
                // IllegalStateException when attached to a RecyclerView that already has an
                // OnFlingListener.
                ItemSnapHelper().attachToRecyclerView(viewHolder?.itemView as? RecyclerView)
            }
            3 -> {
                with(target as MenuCustomisationBundledSectionViewHolder) {
                    // The children of this row must follow the order of itemsList, or the summed
                    // offset will not land on the selected item.
                    val checkedView: LinearLayout = payload as LinearLayout
                    // -1 when nothing is selected, 0 when there are no items
                    var checkedIndex = sectionData?.itemsList?.indexOfFirst { it.isSelected } ?: 0
                    var x = 0
                    // Sums the measured widths of the children before the selected one to find its
                    // left edge. For example, with index 2 and children 120 and 80 pixels wide, x
                    // becomes 200. An index of -1 or 0 gives an empty range and scrolls to 0.
                    for (count in 0 until checkedIndex) {
                        x += checkedView.getChildAt(count).measuredWidth
                    }
                    // Only the horizontal offset is animated, and vertical stays at 0.
                    scrollView.smoothScrollTo(x, 0)
                }
            }
            4 -> {
                CardExpiryDateTextView.setExpiryText(target as TextView, payload as String)
            }
            5 -> {
                with(target as FiltersBottomSheet) {
                    // Peek height is taken from the argument frame's current height, so that frame
                    // must already be measured and laid out.
                    val peekHeight = (payload as FrameLayout).height
                    val frameLayout: FrameLayout? =
                        dialog?.findViewById(R.id.design_bottom_sheet)
                    if (frameLayout != null) {
                        val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
                        // Passing false applies the new peek height at once, without animating the
                        // sheet.
                        bottomSheetBehavior.setPeekHeight(peekHeight, false)
                    }
                }
            }
            6 -> {
                with(target as FullPageAnimationActivity) {
                    // Every dismiss action is handled before the exit check, so they all run even
                    // when the activity stays open.
                    fullPageAnimationData?.dismissActionList?.forEach { handleActionClick(it) }
                    // The BooleanRef is read only now, so the poster can still change whether the
                    // activity closes after building this object.
                    if ((payload as Ref.BooleanRef).element) {
                        exitActivity()
                    }
                }
            }
            7 -> {
                with(target as GenericFormBottomSheet) {
                    // The host activity is read only while the fragment is added. The update is
                    // skipped when that host is finishing or destroyed, or when the fragment
                    // manager has saved its state.
                    val hostActivity: Activity? = if (isAdded) activity else null
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed &&
                        !parentFragmentManager.isStateSaved
                    ) {
                        // A partial rebind with SelectSnippetPayload(true) marks the item at the
                        // IntRef's position as selected. That position is read at run time, not
                        // when the object was built.
                        adapter?.notifyItemChanged(
                            (payload as Ref.IntRef).element,
                            SelectSnippetPayload(true)
                        )
                    }
                }
            }
            8 -> {
                // The activity is held weakly so a pending run does not keep it alive. If it has
                // been collected, the dialog is not dismissed.
                val activity = (target as WeakReference<*>?)?.get() as Activity?
                BaseAlertPopupUtils.isDialogShowing = false
                // The shared showing flag has already been reset at this point, so it reads false
                // even when the dialog stays open because the activity is gone.
                with(payload as AlertDialog) {
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed && isShowing) {
                        dismiss()
                    }
                }
            }
            9 -> {
                // The list is made visible first and then given the new data, but only when its
                // adapter is a UniversalAdapter. With any other adapter it becomes visible with
                // its old content.
                val recyclerView = target as RecyclerView
                recyclerView.visibility = View.VISIBLE
                (recyclerView.adapter as? UniversalAdapter)?.setData(payload as List<Nothing>)
            }
            10 -> {
                with(target as ZStoryFragmentType4) {
                    val hostActivity: Activity? = if (isAdded) activity else null
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        val lottieUnlockAnimatorRight = payload as ObjectAnimator?
                        lottieUnlockAnimatorRight!!.reverse()
                        // The overlay fades from opaque over FADE_OUT_TIME minus 50 ms and the
                        // background over FADE_OUT_TIME minus 100 ms, so the background finishes
                        // first. setListener(null) drops any listener left on each view's shared
                        // animator.
                        binding!!.overlayView.apply {
                            alpha = 1f
                            animate().alpha(0f).setDuration(FADE_OUT_TIME - 50)
                                .setListener(null)
                        }
                        binding!!.backgroundView.apply {
                            alpha = 1f
                            animate().alpha(0f).setDuration(FADE_OUT_TIME - 100)
                                .setListener(null)
                        }
                        // The flag is cleared right away, without waiting for the fades to end.
                        isRunningLottieAnimation = false
                    }
                }
            }
            11 -> {
                with(target as GenericCartFragment) {
                    val textView = payload as ZTextView
                    val recyclerView = binding?.cartRecyclerView
                    if (recyclerView != null) {
                        // Bottom padding grows by the text view's height only while it is visible.
                        // For example, bottomPadding 16, height 40 and extra 8 give 64, or 24 when
                        // the text is hidden.
                        val marginDynamic =
                            if (textView.visibility == View.VISIBLE) bottomPadding + textView.height else bottomPadding
                        recyclerView.setPadding(sidePadding, sidePadding, sidePadding, marginDynamic + bottomExtraPadding)
                    }
                }
            }
            12 -> {
                with(target as BaseBubbleSnippet) {
                    val body = payload as View
                    // The minimum width is the bubble container's width less this snippet's start
                    // and end paddings. A narrower body is widened to it and laid out again; a
                    // wider one is left alone.
                    val minWidth = bubbleContainer.width - ChatViewHelper.getStartPadding(snippetData) -
                            ChatViewHelper.getEndPadding(snippetData)
                    if (body.width < minWidth) {
                        body.layoutParams.width = minWidth
                        body.requestLayout()
                    }
                }
            }
            13 -> {
                with(target as CrystalFragmentV3) {
                    topOverlayView?.visibility = View.GONE
                    // The overlay is hidden before the transition begins, so its removal is not
                    // animated. Layout changes to rootLayout made afterwards in the same frame
                    // animate with the given TransitionSet.
                    TransitionManager.beginDelayedTransition(rootLayout, payload as TransitionSet)
                }
            }
            14 -> {
                with(target as CrystalFragmentV2) {
                    topOverlayView?.visibility = View.GONE
                    // Same two steps as the previous code, applied to the V2 fragment.
                    TransitionManager.beginDelayedTransition(rootLayout, payload as TransitionSet)
                }
            }
            15 -> {
                with(target as LocationMapFragment) {
                    // The tapped view is matched to a marker by tag, and a null view compares a
                    // null tag. With no match the camera stays put; otherwise it pans to the
                    // marker over 300 ms with no callback.
                    val clickedView = payload as View?
                    markerItems.find { it.markerView.tag == clickedView?.tag }?.let { p ->
                        map.animateCamera(
                            CameraUpdateFactory.newLatLng(p.marker.position),
                            300,
                            null
                        )
                    }
                }
            }
            16 -> {
                with(target as UpdateLocationPromptFragment) {
                    val promptView = payload as View
                    val hostActivity: Activity? = if (isAdded) activity else null
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // Both the peek height and the prompt's own height are set to the sum of
                        // the measured heights of the cross button container and the constraint
                        // layout. BottomSheetBehavior.from throws when the prompt's parent carries
                        // no such behavior.
                        val height = crossButtonContainer.measuredHeight + constraintLayout.measuredHeight
                        val parentView = promptView.parent as View
                        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
                        bottomSheetBehavior.setPeekHeight(height, false)
                        ViewUtils.setViewHeight(promptView, height)
                    }
                }
            }
            17 -> {
                with(target as LocationSearchActivity) {
                    // The wrapped runnable is skipped once the activity is finishing.
                    if (!isFinishing) {
                        (payload as Runnable).run()
                    }
                }
            }
            // A null callback makes this branch do nothing.
            18 -> {
                (target as DelayedCallbackListener).callback?.onCallback()
            }
            19 -> {
                with(target as SnippetDialog) {
                    // Dismisses only when the utility allows it for the given context.
                    if (SnippetDialogUtils.canDismiss(this, payload as Context)) {
                        dismiss()
                    }
                }
            }
            20 -> {
                // A target that is not an ImageView becomes null through the safe cast and is
                // passed on as null.
                ViewUtils2.loadImage(target as? ImageView, payload as ImageData?, null)
            }
            21 -> {
                val additions = target as ArrayList<RecyclerView.ViewHolder>
                val itemAnimator = payload as BounceBackItemAnimatorV2
                // Each pending addition gets a 250 ms fade to full alpha, and its holder is added
                // to addAnimations before its animation starts.
                for (holder in additions) {
                    val itemView = holder.itemView
                    val animator = itemView.animate()
                    itemAnimator.addAnimations.add(holder)
                    animator.alpha(1F).setDuration(250L).setListener(
                        ViewPropertyAnimatorListenerV2(itemView, animator, holder, itemAnimator)
                    ).start()
                }
                // The batch is emptied and taken off additionsList once all its animations are
                // started.
                additions.clear()
                itemAnimator.additionsList.remove(additions)
            }
            22 -> {
                with(target as ZBaseItemAnimator) {
                    val changes = payload as ArrayList<ZBaseItemAnimator.ViewHolderInfo?>
                    // The batch is animated only if it was still queued. A second run finds remove
                    // returning false and does nothing, so each batch is processed at most once.
                    if (changesList.remove(changes)) {
                        changes.forEach {
                            animateChangeImpl(it!!)
                        }
                        changes.clear()
                    }
                }
            }
            23 -> {
                with(target as CrystalSnippetType9) {
                    val data = payload as CrystalSnippetDataType9
                    rightImageView.layoutParams?.apply {
                        // Width is the snippet's measured width times imageWidthRatio, and height
                        // is that width divided by the image's aspect ratio. For example, 1000 px
                        // at 0.3 gives 300 wide, and an aspect ratio of 1.5 gives 200 tall.
                        // Without layout params, sizing is skipped but the image still loads.
                        width = (measuredWidth * imageWidthRatio).toInt()
                        height = (width / ViewUtils2.getAspectRatio(data.rightImageData)).toInt()
                    }
                    ViewUtils2.loadImage(rightImageView, data.rightImageData, null)
                }
            }
            24 -> {
                with(target as ImageTextType12Adapter.ViewHolder) {
                    val imageData = payload as ImageData?
                    val baseConstraintLayoutWidth =
                        container.width * (imageData?.animationData?.width?.toFloat() ?: 1f)
                    val animatedContainerWidth = baseConstraintLayoutWidth.toInt()
                    val animatedContainerHeight =
                        (animatedContainerWidth.toFloat() / (imageData?.animationData?.heightRatio ?: 1f)).toInt()
                    val layoutParams = lottieView?.layoutParams as? ConstraintLayout.LayoutParams
                    layoutParams?.width = animatedContainerWidth
                    layoutParams?.height = animatedContainerHeight
                    lottieView?.layoutParams = layoutParams
                    lottieView?.playAnimation()
                }
            }
            25 -> {
                with(target as ZV2ImageTextSnippetType44) {
                    val property = (payload as ContainerAnimationData).containerAnimationData as? ColorSwitchData
                    // Without color switch data the gradient is cleared and no animator starts.
                    if (property == null) {
                        clearGradientColors()
                    } else {
                        // Any running animator is cancelled before it is replaced, so two never
                        // drive the same view at once.
                        if (colorNoteAnimator?.isRunning == true) {
                            colorNoteAnimator?.cancel()
                        }
                        setColors(property)
                        // Animates an int from the current radius down to 0 after a 500 ms delay
                        // over 1500 ms. Per-frame updates and the end state are handled by the two
                        // listeners added below.
                        colorNoteAnimator = ValueAnimator.ofInt(radius, 0)
                        colorNoteAnimator?.interpolator = FastOutSlowInInterpolator()
                        colorNoteAnimator?.addUpdateListener(AnimatorUpdateAction(this, 9))
                        colorNoteAnimator?.addListener(ColorSwitchAnimatorListener(this))
                        colorNoteAnimator?.startDelay = 500L
                        colorNoteAnimator?.duration = 1500L
                        colorNoteAnimator?.start()
                    }
                }
            }
            26 -> {
                with(target as ViewPagerBaseInteraction) {
                    // The work is posted back to the pager's message queue, so it runs on a later
                    // pass rather than inside this one.
                    this.viewPager.post(PostedAction(19, this, payload as BaseViewPagerSnippetData))
                }
            }
            27 -> {
                (target as TextSwitcherCustomView).switcherFour.setText(payload as String)
            }
            28 -> {
                (target as HorizontalListOverlayViewHolder).overlayAnimationView.apply {
                    visibility = View.VISIBLE
                    // The overlay is shown first, then its animation is loaded from the URL and
                    // played.
                    setAnimationFromUrl((payload as AnimationData).url)
                    playAnimation()
                }
            }
            else -> {
                with(target as PremiumCheckoutFragment) {
                    // Polling restarts only in the crystal polling state. The optional callback
                    // runs in either case, after this check.
                    if (currentState == "crystal_polling_state") {
                        isPolling = true
                        startGetCrystalCheckouts()
                    }

                    (payload as (() -> Unit)?)?.invoke()
                }
            }
        }
    }

}
