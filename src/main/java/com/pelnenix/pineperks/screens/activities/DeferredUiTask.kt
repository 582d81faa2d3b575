/*
 * Performs one deferred UI step chosen by an integer code. run() switches on taskType, casts
 * firstArg and secondArg to the types that branch expects, and applies a single change to views,
 * view models, item animators, image buffers or bottom sheets. Codes 0 to 25 each have their own
 * branch, and any other code falls into the last branch, which expects a
 * RetryV2BottomSheetFragment. The object keeps no state of its own, so each call to run() repeats
 * the same branch with the same two arguments, and a caller must pair each code with matching
 * argument types.
 */
package com.pelnenix.pineperks.screens.activities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.Image
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.views.DispatchingClickListener
import com.library.zomato.ordering.zomatoAwards.CameraCaptureCallbacks
import com.pelnenix.pineperks.screens.components.CardIssueDateTextView
import com.pelnenix.pineperks.utils.ScreenUtility
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.view.OfferSnippetCallback
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.gamification.trivia.views.TriviaViewHelper
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.UnderlineConfig
import com.zomato.ui.atomiclib.utils.UnderlineSpan
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimator
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeAnimatorListener
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.data.action.BlockerType
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippet
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10View
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarType4ViewHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3ViewHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1ViewHolder
import com.zomato.ui.lib.snippets.TextSwitcherCustomView
import com.zomato.ui.lib.utils.SnippetHelper
import com.zomato.ui.lib.utils.ProgressAnimation
import com.zomato.ui.lib.utils.ActivityUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartPaymentStatusResponse
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import kotlin.math.min
import payments.zomato.paymentkit.retry.RetryFragment
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/**
 * Runs one of several deferred UI actions; [taskType] picks the action and
 * [firstArg] and [secondArg] carry its inputs.
 */
class DeferredUiTask(
    val taskType: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Runnable {

    /**
     * Every branch ends in return, so only one branch runs per call. Each argument is read with an
     * unchecked cast, so an argument of the wrong type makes the cast throw. A null argument also
     * throws unless the branch casts to a nullable type (cases 5, 22, 23 and the last branch do).
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val listener = firstArg as SelfieValidationView.Listener
                val result = secondArg as ImageCapture.OutputFileResults
                // listener.`this$0` is the SelfieValidationView whose preview and buttons this
                // branch updates, after resetPreview has run on it.
                val outer = listener.`this$0`
                SelfieValidationView.resetPreview(outer)
                val savedUri: Uri? = result.savedUri
                // The Uri is cleared first because ImageView.setImageURI skips reloading when it
                // is given the same Uri it already holds, so a new capture saved to the same Uri
                // would otherwise keep showing the old image.
                SelfieValidationView.getPreviewImage(outer)!!.setImageURI(null as Uri?)
                SelfieValidationView.getPreviewImage(outer)!!.setImageURI(savedUri)
                val retakeBtn = SelfieValidationView.getRetakeButton(outer)!!
                // The retake listener is built with the saved Uri and the confirm listener with
                // code 5. This branch only creates them, and their behaviour lives in those
                // listener classes.
                retakeBtn.setOnClickListener(CameraCaptureCallbacks(1, listener, savedUri))
                val confirmBtn = SelfieValidationView.getConfirmButton(outer)!!
                confirmBtn.setOnClickListener(DispatchingClickListener(listener, 5))

                return
            }

            1 -> {
                CardIssueDateTextView.setIssueDateText(
                    firstArg as TextView, secondArg as String
                )

                return
            }

            2 -> {
                ScreenUtility.initialize(
                    firstArg as ScreenUtility,
                    secondArg as Context
                )

                return
            }

            3 -> {
                val data = firstArg as BlockerData
                val vm = secondArg as CrystalFragmentV3VMImpl
                // Only the five blocker types below have an effect, and any other type is ignored.
                when (data.type) {

                    BlockerType.ALERT -> {
                        vm.alertLiveData.value = (ConsumableEvent(data.alert))
                    }


                    BlockerType.APP_RATING -> {
                        vm.appRatingLiveData.value = true
                    }

                    BlockerType.CLICK_ACTION -> {
                        vm.handleClickAction(data.clickAction)
                    }

                    BlockerType.NOTIFICATION_PERMISSION -> {
                        vm.notificationPermissionLiveData.value = true
                    }


                    BlockerType.TOOLTIP -> {
                        // The tooltip is shown at most once for as long as the stored preference
                        // stays true. The flag is checked and then set, so later tooltip blockers
                        // are dropped, and none is shown while vm.tooltipBlocked is set.
                        if (!BasePreferencesManager.getBoolean("key_share_order_tour", false) && !vm.tooltipBlocked) {
                            vm.tooltipLiveData.value = (ConsumableEvent(data.tooltip))
                            BasePreferencesManager.putBoolean("key_share_order_tour", true)
                            vm.tooltipShown = true
                        }
                    }

                    else -> {}
                }
                return
            }

            4 -> {
                val snippet = firstArg as CrystalOfferSnippet
                val callback = secondArg as Runnable

                SnippetHelper.bind(
                    SnippetHelper(null),
                    snippet,
                    OfferSnippetCallback(snippet, callback)
                )

                return
            }

            5 -> {
                val fragment = firstArg as DiningFilterFragment
                val bottomSheet = secondArg as View?
                val height = fragment.dialogHeight
                // The peek height is only set when a sheet view exists. setPeekHeight is given
                // false, so the change is not animated.
                if (bottomSheet != null) {
                    // BottomSheetBehavior.from looks at the sheet's parent, whose layout params
                    // must carry a BottomSheetBehavior, otherwise it throws
                    // IllegalArgumentException.
                    val bsBehavior = BottomSheetBehavior.from(bottomSheet.getParent() as View)
                    bsBehavior.setPeekHeight(height, false)
                }

                // The sheet is given the same height as its peek height, so it opens at the
                // fragment's dialogHeight.
                ViewUtils.setViewHeight(bottomSheet, height)

                // The margins are reset to 0 only for views the fragment currently holds, and
                // missing views are skipped.
                fragment.recyclerView?.let { ActivityUtils2.resetMargin(it, 0) }
                fragment.footerLayout?.let { ActivityUtils2.resetMargin(it, 0) }

                return
            }

            6 -> {
                val parent = firstArg as ViewGroup
                val addressView = secondArg as ViewGroup
                parent.removeView(addressView)
                return
            }

            7 -> {
                TriviaViewHelper.apply(firstArg as TriviaViewHelper, secondArg as View)
                return
            }

            8 -> {
                val activity = firstArg as AddressFormActivity
                val action = secondArg as Function0<Unit>
                // The action runs only while the activity is neither finishing nor destroyed, so a
                // late run cannot touch a torn-down screen. When that check fails, the action is
                // dropped rather than retried.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    action.invoke()
                }
                return
            }

            9 -> {
                val fragment = firstArg as SaveAddressFragment
                val rect = secondArg as Rect

                val contentView = fragment.binding!!.contentView

                val previousBottomPadding = contentView.paddingBottom

                val binding2 = fragment.binding!!

                // Sets the bottom padding absolutely, not on top of the current one. For example,
                // nav bar 48 - rect.bottom 30 = 18 on every run.
                contentView.setPadding(
                    0, 0, 0,
                    ViewUtils2.navigationBarHeight(binding2.bottomView)
                            - rect.bottom
                )

                // The scroll view gets the same value, computed again from the navigation bar
                // height of bottomView minus rect.bottom.
                val bindingRef = fragment.binding!!

                val calculatedPadding =
                    ViewUtils2.navigationBarHeight(bindingRef.bottomView) - rect.bottom

                bindingRef.scrollView.setPadding(
                    0, 0, 0,
                    calculatedPadding
                )

                return
            }

            10 -> {
                val feedbackFragment = firstArg as FeedbackFragment

                val smoothScroll = secondArg as Int?

                val fragment = if (feedbackFragment.isAdded) feedbackFragment else null

                // The scroll happens only when the fragment is still added and its activity is
                // alive. smoothScroll is the adapter position to scroll to and must be non-null.
                fragment?.activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        feedbackFragment.recyclerView!!.smoothScrollToPosition(smoothScroll!!)
                    }
                }
                return
            }

            11 -> {

                val moves = firstArg as ArrayList<SqueezeItemAnimator.MoveInfo>

                val moveAnimator = secondArg as SqueezeItemAnimator
                // For each queued move, the view is animated back to translation 0 on each axis
                // whose position changed. For example, fromX 0 and toX 120 give deltaX 120, and
                // translationX is animated to 0 while translationY is left alone when deltaY is 0.
                for (moveInfo in moves) {
                    val holder = moveInfo.holder

                    val itemView = holder.itemView
                    val deltaX = moveInfo.toX - moveInfo.fromX
                    val deltaY = moveInfo.toY - moveInfo.fromY

                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0f)
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0f)
                    }

                    val animation = itemView.animate()
                    // The holder is tracked in pendingRemovals and marked with transient state, so
                    // RecyclerView keeps the view alive while it moves. SqueezeAnimatorListener
                    // receives the deltas, the holder and the animation.
                    moveAnimator.pendingRemovals.add(holder)
                    itemView.setHasTransientState(true)

                    animation.setDuration(moveAnimator.moveDuration)
                        .setListener(
                            SqueezeAnimatorListener(
                                moveAnimator,
                                holder,
                                deltaX,
                                itemView,
                                deltaY,
                                animation
                            )
                        ).start()
                }
                // The batch is emptied and removed from movesList so the same moves cannot be
                // started a second time.
                moves.clear()
                moveAnimator.movesList.remove(moves)
                return
            }

            12 -> {
                val itemAnimator = firstArg as ZBaseItemAnimator

                val additions = secondArg as ArrayList<RecyclerView.ViewHolder>
                // remove returns false when the batch was already taken, so each set of additions
                // is animated at most once. Each holder is then started and tracked in
                // additionsList.
                if (itemAnimator.pendingAdditionsSets.remove(additions)) {
                    for (holder in additions) {
                        itemAnimator.animateAddImpl(holder)
                        itemAnimator.additionsList.add(holder)
                    }
                    additions.clear()
                }
                return
            }


            13 -> {
                val infoRailData = firstArg as InfoRailDataType10
                val infoRailView = secondArg as InfoRailType10View

                // View.getHeight is 0 until the view has been laid out, so the stored height is
                // only meaningful once a layout pass has run.
                infoRailData.viewHeight = infoRailView.height
                return
            }

            14 -> {
                val iconFontTextView = firstArg as ZIconFontTextView
                val imageView = secondArg as ZRoundedImageView

                // The icon text size in pixels is one fifth of the image height, using integer
                // division. For example, a 104 px image gives 20 px text.
                iconFontTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (imageView.height / 5).toFloat()
                )
                return
            }

            15 -> {
                val viewHolder = firstArg as ProgressSnippetType1ViewHolder
                val animation = secondArg as ProgressAnimation
                viewHolder.progressView.startAnimation(animation)
                return

            }

            16 -> {
                val logo = firstArg as Drawable
                val resCard = secondArg as ZV2ResCardType12

                // The aspect ratio is intrinsic width over intrinsic height. For example, a 200 by
                // 100 logo gives 2.0, and on a 1080 px screen the target height becomes 1080 / 2.0
                // = 540.
                val desiredAspectRatio = logo.intrinsicWidth.toFloat() / logo.intrinsicHeight
                val screenWidth = ViewUtils2.getScreenWidth(resCard.context)

                val imageView = resCard.getMeasuredHeight()
                val bitmapWidth = ViewUtils2.getScreenWidth(resCard.context)
                val measuredImageHeight =
                    (screenWidth / desiredAspectRatio).toInt()


                val d = logo
                var b: Bitmap
                if (d is BitmapDrawable) {
                    // A BitmapDrawable without a bitmap throws IllegalArgumentException. Otherwise
                    // its bitmap is rescaled with filtering only when its size differs from screen
                    // width by target height.
                    b = d.bitmap ?: throw IllegalArgumentException("bitmap is null")
                    if (bitmapWidth != b.width || measuredImageHeight != b.height) {
                        b = Bitmap.createScaledBitmap(b, bitmapWidth, measuredImageHeight, true)
                    }
                } else {
                    // Any other drawable is drawn onto a new ARGB_8888 bitmap of the target size.
                    // Its bounds are saved, set to the full bitmap for drawing, and then restored,
                    // because the drawable's bounds are shared with anything else that draws it.
                    val canvas = Canvas()
                    val width = bitmapWidth
                    val height = measuredImageHeight
                    val bounds = d.bounds
                    val left = bounds.left
                    val top = bounds.top
                    val right = bounds.right
                    val bottom = bounds.bottom
                    b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    canvas.setBitmap(b)
                    d.setBounds(0, 0, width, height)
                    d.draw(canvas)
                    d.setBounds(left, top, right, bottom)
                }
                // The bitmap is cropped from the top to screen width by the smaller of the card's
                // measured height and the target height. For example, a 400 px card with a 540 px
                // target keeps the top 1080 by 400 pixels.
                val finalImage =
                    Bitmap.createBitmap(b, 0, 0, screenWidth, min(imageView, measuredImageHeight))


                val logoImage = resCard.logoImageV2!!
                logoImage.setImageBitmap(finalImage)
                // The logo view is only made visible after the cropped bitmap is set, so it never
                // appears empty.
                logoImage.setVisibility(View.VISIBLE)
                return
            }

            17 -> {
                val viewHolder = firstArg as SnackbarType4ViewHolder
                val colorData = secondArg as ColorData

                val switcher = viewHolder.textSwitcher
                // The animator on the switcher is started for 400 ms before the colour step, so it
                // runs even when the colour step returns early below.
                AnimatorUtil.Companion.floatAnimator(switcher!!, 400L, 1f).start()

                val viewSwitcher = viewHolder.textSwitcher
                val currentView = viewSwitcher?.currentView
                val tv = currentView as? ZTruncatedTextView
                // When the switcher's current child is missing or is not a ZTruncatedTextView, the
                // branch stops here. A colour that does not resolve leaves the text colour
                // unchanged.
                val context = tv?.context ?: return

                val resolvedColorForTV = ViewUtils2.resolveColor(context, colorData)
                resolvedColorForTV?.let { tv.setTextColor(it) }
                return

            }

            18 -> {
                // Nothing to run for this view holder beyond checking the argument.
                firstArg as TextSnippetType3ViewHolder
                return
            }

            19 -> {
                val snippet = firstArg as ZTextSnippetType15
                val data = secondArg as ButtonData

                val sb = SpannableStringBuilder(snippet.button.text)

                // Each laid-out line of the button gets its own UnderlineSpan from getLineStart to
                // getLineEnd, so a wrapped label is underlined line by line. Before layout,
                // lineCount is 0 and no span is added.
                repeat(snippet.button.lineCount) { i ->
                    val lineStart = snippet.button.layout.getLineStart(i)
                    val lineEnd = snippet.button.layout.getLineEnd(i)

                    // When no colour is given or it does not resolve, the underline uses the
                    // default text colour. Any dimension becomes 0 when resources are unavailable.
                    val underLineColor =
                        ViewUtils2.resolveColor(snippet.context, data.underlineData?.color)
                            ?: ViewUtils2.defaultTextColor(snippet.context)

                    val gapSpanWidth =
                        snippet.resources?.getDimension(R.dimen.sushi_spacing_between_small)
                            ?: 0f


                    // The offset and the stroke fall back to the sushi_spacing_between and
                    // border_stroke_width dimensions when underlineData leaves them unset.
                    val yOffset =
                        snippet.resources?.getDimension(
                            data.underlineData?.yOffset
                                ?: R.dimen.sushi_spacing_between
                        ) ?: 0f

                    val strokeWidth =
                        snippet.resources?.getDimension(
                            data.underlineData?.strokeSize
                                ?: R.dimen.border_stroke_width
                        ) ?: 0f

                    val underline = data.underlineData
                    val underlineDashWidth =
                        ViewUtils2.underlineDashWidth(snippet.context, underline)

                    val underlineConfig = UnderlineConfig(
                        color = underLineColor,
                        gapDashWidth = gapSpanWidth,
                        offset = yOffset,
                        strokeWidth = strokeWidth,
                        dashLength = underlineDashWidth
                    )

                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of a line outside
                    // that line's underline.
                    sb.setSpan(
                        UnderlineSpan("", underlineConfig),
                        lineStart,
                        lineEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The text is set as SPANNABLE so the spans stay attached. Only the bottom padding
                // is replaced, by the sushi_spacing_pico offset, and the other sides keep their
                // values.
                snippet.button.setText(sb, TextView.BufferType.SPANNABLE)
                snippet.button.setPadding(
                    snippet.button.getPaddingStart(),
                    snippet.button.getPaddingTop(),
                    snippet.button.getPaddingEnd(),
                    snippet.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
                return
            }

            20 -> {
                val clRoot = firstArg as ConstraintLayout
                val viewHolder = secondArg as TimelineType1ViewHolder

                val height = clRoot.height
                val dashedLine = viewHolder.timelineLine
                // The dashed line takes the root's current height. The params are assigned again
                // because setLayoutParams requests a new layout, which editing the height field
                // alone does not do. Nothing happens when the line or its params are missing.
                dashedLine?.layoutParams?.let {
                    it.height = height
                    dashedLine.layoutParams = it
                }
                return
            }

            21 -> {
                val switcherView = firstArg as TextSwitcherCustomView
                val text = secondArg as String

                switcherView.switcherFive.setText(text)

                return
            }

            22 -> {
                val fragment = firstArg as GiftCartFragment
                val response = secondArg as GiftCartPaymentStatusResponse?

                val loaderView = fragment.loader
                // The loader is hidden before the success call. A null response passes a null
                // successAction along, with true as the second argument.
                loaderView?.visibility = View.GONE

                fragment.viewModel?.onPaymentSuccess(response?.successAction, true)

                return

            }

            23 -> {
                val fragment = firstArg as ZWalletCartFragment
                val response = secondArg as ZWalletCartPaymentStatusResponse?

                val loaderView = fragment.loader
                loaderView?.visibility = View.GONE

                val cartVM = fragment.viewModel
                // The safe call skips its argument when viewModel is null. The response must be
                // non-null only when a view model exists.
                cartVM?.handlePaymentSuccess(response!!.successAction)
                return
            }

            24 -> {
                val imageBuffer = firstArg as Image
                val buffer = secondArg as ByteBuffer

                // Closing the Image hands its planes back to their source. clear resets the
                // buffer's position to 0 and its limit to its capacity without erasing the bytes.
                imageBuffer.close()
                (buffer as Buffer).clear()

                return
            }

            25 -> {
                val fragment = firstArg as RetryFragment
                val rootView = secondArg as View

                // The height in pixels is scale times display density, truncated. For example, a
                // scale of 300 at density 2.75 gives 825.
                val virtualHeight = (fragment.scale * ViewUtils2.density()).toInt()

                // The size change is posted to run later on the view's queue, and the params are
                // written only when the height differs, which avoids a layout pass that changes
                // nothing.
                rootView.post(Runnable {
                    val layoutParams = rootView.layoutParams

                    if (layoutParams != null && layoutParams.height != virtualHeight) {
                        layoutParams.height = virtualHeight
                        rootView.setLayoutParams(layoutParams)
                    }
                })
                return
            }

            else -> {
                val fragment = firstArg as RetryV2BottomSheetFragment
                val virtualScale = secondArg as Double?

                val rootView = fragment.getView()
                // Nothing happens when the fragment has no view.
                if (rootView != null) {
                    // With a scale, the height is computed the same way as in case 25. Without
                    // one, the view is set back to WRAP_CONTENT at once, and again only when the
                    // height actually changes.
                    if (virtualScale != null) {
                        val virtualHeight = (virtualScale * ViewUtils2.density()).toInt()
                        rootView.post(Runnable {
                            val layoutParams = rootView.layoutParams
                            if (layoutParams != null) {
                                if (layoutParams.height != virtualHeight) {
                                    layoutParams.height = virtualHeight
                                    rootView.setLayoutParams(layoutParams)
                                }
                            }
                        })
                    } else {
                        val layoutParams = rootView.layoutParams
                        if (layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            rootView.setLayoutParams(layoutParams)
                        }
                    }
                }
                return
            }
        }
    }
}
