/*
 * Bundles many unrelated deferred actions behind a single Runnable class, so one type can be
 * posted to a handler, view or executor in place of many small lambdas. Each instance holds a
 * target, a case number and two extra values; run switches on the case number and casts the three
 * values to the types that branch expects. The creator must pair the case number with values of
 * matching types, or the cast fails with a ClassCastException when the task runs. No state is
 * shared between instances, and every branch works only on the values captured at construction.
 */
package androidx.camera.camera2.internal.compat

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog as g_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.user.profile.views.profile2fa.view.Otp2FAInitModel
import com.application.zomato.user.profile.views.profile2fa.view.Profile2FAActivity
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.local.QueryPurpose
import com.google.firebase.firestore.local.c1
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.menucart.views.LayoutManagerRunnable
import com.library.zomato.ordering.menucart.views.ViewAnimatorUpdateListener
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.android.zcommons.search.data.LocationPillData
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import com.zomato.library.locations.address.v2.rv.LocationTextFieldViewHolder
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.library.locations.utils.TooltipManager
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.ResCustomBehavior
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipGenericData
import com.zomato.ui.atomiclib.init.AtomicLibLogger
import com.zomato.ui.atomiclib.snippets.timelineprogressstepper.ZTimelineProgressStepperView
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.OfferSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.ImageTextSnippetType31View
import com.zomato.ui.lib.utils.CenterZoomLayoutManager
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.BaseHorizontalListSnapViewHolder
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions, selected by [caseId],
 * on up to three captured values.
 */
class n(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?
) : Runnable {

    /**
     * Any caseId outside 0 to 17 falls through to the horizontal-list scroll branch at the end, so
     * a wrong number does not fail fast; it fails on the first cast there.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                // Both camera values are nullable casts, so a null session or surface is handed on
                // unchanged rather than rejected here.
                val callbackWrapper = target as f_2.c_2
                val session = payload as CameraCaptureSession?
                val surface = extra as Surface?
                b_2.a(callbackWrapper.a, session, surface)
            }

            1 -> {
                // The tooltip is shown only if the fragment is still added, its activity is
                // neither finishing nor destroyed, and the pill data carries a right pill with
                // tooltip data; if any check fails, the task does nothing.
                val container = target as TabsFragment
                val pillData = payload as LocationHeaderPillData?
                val bubbleContainer: View? = extra as FrameLayout?
                val fragment: Fragment? = if (container.isAdded) container else null
                if (fragment != null) {
                    val activity: Activity? = fragment.activity
                    if (activity != null &&
                        (if (!activity.isFinishing and !activity.isDestroyed) activity else null) != null &&
                        pillData != null
                    ) {
                        val rightPillContainer: LocationPillData? = pillData.rightPillContainer
                        if (rightPillContainer != null) {
                            val tooltipDataContainer: ZTooltipDataContainer? = rightPillContainer.tooltipDataContainer
                            if (tooltipDataContainer != null) {
                                // The activity is looked up again from the fragment's context
                                // because TooltipManager needs a FragmentActivity, and a plain
                                // Activity from the context is skipped.
                                val contextActivity: Activity? = ViewUtils.getActivity(fragment.context)
                                val fragmentActivity: FragmentActivity? =
                                    if (contextActivity is FragmentActivity) contextActivity else null
                                if (fragmentActivity != null) {
                                    val tooltipData: ZTooltipGenericData? = tooltipDataContainer.tooltipData
                                    val data: BaseTooltipData? = tooltipData?.data
                                    // Sets the same 12-size padding resource on all four sides,
                                    // overwriting any layout config already on the tooltip data
                                    // before it is shown.
                                    data?.layoutConfigData = LayoutConfigData(
                                        startPadding = R.dimen.size_12,
                                        endPadding = R.dimen.size_12,
                                        topPadding = R.dimen.size_12,
                                        bottomPadding = R.dimen.size_12
                                    )
                                    // The anchor key is the container view's numeric id as text;
                                    // if the container is null, both the key and the anchor view
                                    // passed on are null.
                                    val anchorId: String? = bubbleContainer?.id?.toString()
                                    TooltipManager.showTooltip(
                                        fragmentActivity,
                                        anchorId,
                                        bubbleContainer,
                                        tooltipDataContainer,
                                        TabsFragment.TooltipListener(container),
                                        fragment
                                    )
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                val builder = target as g_2
                val initModel = payload as Otp2FAInitModel?
                val activity: Activity = extra as Profile2FAActivity
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a window that is going away.
                builder.dismiss()
                val intent = Intent()
                intent.putExtra("otp_2fa_init_model", initModel)
                // -1 is Activity.RESULT_OK, so the caller receives the init model under the
                // "otp_2fa_init_model" extra as a successful result.
                activity.setResult(-1, intent)
                activity.finish()
            }

            3 -> {
                // The body runs only when this check on the class returns false. Any throwable
                // from the body is handed to a_2.a with the same class rather than thrown to the
                // caller.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(
                        com.facebook.appevents.ondeviceprocessing.a_2::class.java
                    )
                ) {
                    try {
                        val context = target as Context
                        val preferencesName = payload as String?
                        val applicationId = extra as String?
                        val sharedPreferences = context.getSharedPreferences(preferencesName, 0)
                        // One key per application id, so each id is tracked on its own; for id
                        // "42" the key is "pingForOnDevice42".
                        val key = "pingForOnDevice" + applicationId
                        // A stored 0 means the install event has not yet been recorded for this
                        // id, so the event is sent once and later runs skip it.
                        if (sharedPreferences.getLong(key, 0L) == 0L) {
                            if (!com.facebook.internal.instrument.crashshield.a_2.b(RemoteServiceWrapper::class.java)) {
                                try {
                                    RemoteServiceWrapper.a.b(
                                        RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL,
                                        applicationId,
                                        emptyList()
                                    )
                                } catch (e: Throwable) {
                                    // A failure while sending is absorbed here, so the timestamp
                                    // below is still written and the send is not retried on the
                                    // next run.
                                    com.facebook.internal.instrument.crashshield.a_2.a(RemoteServiceWrapper::class.java, e)
                                }
                            }
                            val editor = sharedPreferences.edit()
                            // Saves the current time as the marker. Any non-zero value stops later
                            // sends, and apply writes it asynchronously.
                            editor.putLong(key, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.ondeviceprocessing.a_2::class.java,
                            e
                        )
                    }
                }
            }

            4 -> {
                // Forwards a decoder format change on the dispatcher's listener: a() is called
                // first, then h with the format and reuse evaluation, in that order.
                val eventDispatcher = target as com.google.android.exoplayer2.audio.g_2.a_2
                val format = payload as Format?
                val reuseEvaluation = extra as com.google.android.exoplayer2.decoder.c_2?
                val listener = eventDispatcher.b
                listener.a()
                listener.h(format, reuseEvaluation)
            }

            5 -> {
                val eventDispatcher = target as MediaSourceEventListener.EventDispatcher
                // The dispatcher's a and b fields are passed along with the media load data, so
                // the listener is called with the values the dispatcher held at the moment the
                // task runs.
                val listener = payload as MediaSourceEventListener
                val mediaLoadData = extra as com.google.android.exoplayer2.source.p?
                listener.x(eventDispatcher.a, eventDispatcher.b, mediaLoadData)
            }

            6 -> {
                val componentListener = target as AdsMediaSource.b_2
                val mediaPeriodId: com.google.android.exoplayer2.source.r =
                    payload as com.google.android.exoplayer2.source.s.a_2
                mediaPeriodId.b
                throw NullPointerException()
            }

            7 -> {
                // Wraps the command and its completer in a TaskDispatcher of kind 7, then runs it
                // on the executor held in field a rather than running the command directly.
                val executorService = target as com.google.firebase.concurrent.f_2
                val command = payload as Runnable?
                val completer = extra as com.google.firebase.concurrent.g_2.b_2?
                val task = com.google.android.exoplayer2.TaskDispatcher(7, command, completer)
                executorService.a.execute(task)
            }

            8 -> {
                val eventListener = target as com.google.firebase.firestore.core.d_2
                // The value is untyped and passed through as is; only the error is cast.
                val value = payload
                val error = extra as FirebaseFirestoreException?
                if (!eventListener.c) {
                    eventListener.b.a(value, error)
                }
            }

            9 -> {
                val localStore = target as com.google.firebase.firestore.local.i_2
                val holder = payload as com.google.firebase.firestore.local.i_2.a_2
                val coreTarget = extra as com.google.firebase.firestore.core.s?
                val idGenerator = localStore.l
                val targetId = idGenerator.a
                idGenerator.a = targetId + 2
                // The id is stored in the holder before the target data is built, so both fields
                // of the holder describe the same allocation.
                holder.b = targetId
                // The new target data uses the allocated id, a version taken from the store's a
                // field, and the LISTEN purpose.
                val targetData = c1(coreTarget, targetId, localStore.a.f().f(), QueryPurpose.LISTEN)
                holder.a = targetData
                // Registers the new target data with the store's i component after the holder is
                // filled in.
                localStore.i.g(targetData)
            }

            10 -> {
                val properties = target as Map<*, *>?
                val eventName = payload as String?
                val eventValue = extra as String?
                try {
                    // Builds a JSONObject from the map of properties. A failure while building it
                    // or while sending is passed to handleException and does not propagate.
                    Jumbo.sendEvent(eventName, eventValue, JSONObject(properties))
                } catch (e: Throwable) {
                    Jumbo.handleException(e)
                }
            }

            11 -> {
                val bottomSheet = target as GenericFormBottomSheet
                val selectPosition = payload as Ref.IntRef
                val deSelectPosition = extra as Ref.IntRef
                // The same lifecycle guard as the tooltip branch: the bottom sheet must be added
                // and its activity still alive.
                val fragment: Fragment? = if (bottomSheet.isAdded) bottomSheet else null
                if (fragment != null) {
                    val activity: Activity? = fragment.activity
                    // Notifying the adapter while RecyclerView is computing a layout throws an
                    // IllegalStateException, so the update is skipped in that case rather than
                    // retried.
                    if (activity != null &&
                        (if (!activity.isFinishing and !activity.isDestroyed) activity else null) != null &&
                        !bottomSheet.getRecyclerView().isComputingLayout
                    ) {
                        val adapter: RecyclerView.Adapter<*>? = bottomSheet.adapter
                        // The newly selected row gets a true payload first and the old row a false
                        // payload second. If both positions are equal, the false update is the
                        // last one sent.
                        adapter?.notifyItemChanged(selectPosition.element, SelectSnippetPayload(true))
                        // The adapter is read again for the second call; if it is null, that
                        // notification is skipped without error.
                        val adapter1: RecyclerView.Adapter<*>? = bottomSheet.adapter
                        adapter1?.notifyItemChanged(deSelectPosition.element, SelectSnippetPayload(false))
                    }
                }
            }

            12 -> {
                val sections = target as GenericCartFragment
                val selectPosition = payload as Ref.IntRef
                val deSelectPosition = extra as Ref.IntRef
                // Mirrors the bottom-sheet branch for the cart, with one difference: the cart
                // RecyclerView comes from a nullable binding, so a missing binding skips the
                // update.
                val fragment: Fragment? = if (sections.isAdded) sections else null
                if (fragment != null) {
                    val activity: Activity? = fragment.activity
                    if (activity != null &&
                        (if (!activity.isFinishing and !activity.isDestroyed) activity else null) != null
                    ) {
                        val binding = sections.binding
                        val recyclerView: RecyclerView? = binding?.cartRecyclerView
                        // The same layout guard as above: adapter notifications are sent only when
                        // the cart list is not in the middle of a layout pass.
                        if (recyclerView != null && !recyclerView.isComputingLayout) {
                            val adapter: RecyclerView.Adapter<*>? = sections.adapter
                            adapter?.notifyItemChanged(selectPosition.element, SelectSnippetPayload(true))
                            val adapter1: RecyclerView.Adapter<*>? = sections.adapter
                            adapter1?.notifyItemChanged(deSelectPosition.element, SelectSnippetPayload(false))
                        }
                    }
                }
            }

            13 -> {
                val fragment = target as CrystalTopFragmentV3
                val snippet = payload as OfferSnippetView
                val point = extra as Point
                // A missing view model or safe-area value counts as height 0, so the band shrinks
                // to the single line at point.y.
                var safeAreaHeight = 0
                val value = fragment.viewModel?.getSafeAreaHeightLiveData()?.value as Int?
                if (value != null) {
                    safeAreaHeight = value
                }
                // The safe band is centred on point.y and reaches half the safe-area height above
                // and below it.
                val halfSafeArea = safeAreaHeight / 2
                val height = snippet.height
                // The measured height includes the image view height, so the coupon image and the
                // snippet body are measured together.
                val totalHeight = snippet.imageViewHeight + height
                // Width and height of the snippet part lying on screen and inside the safe area around the point
                var visibleWidth = snippet.width
                // Clips the snippet horizontally to the screen. With a screen width of 1080, x at
                // 900 and a width of 300, the visible width is 180; a snippet fully off screen
                // gives 0.
                if (snippet.x + snippet.width > ViewUtils2.getScreenWidth()) {
                    visibleWidth = if (!(snippet.x < ViewUtils2.getScreenWidth())) {
                        0
                    } else {
                        ViewUtils2.getScreenWidth() - snippet.x.toInt()
                    }
                } else if (snippet.x < 0.0f) {
                    visibleWidth = if (!(snippet.x + snippet.width > 0.0f)) {
                        0
                    } else {
                        snippet.width - Math.abs(snippet.x).toInt()
                    }
                }
                var visibleHeight = 0
                val snippetY = snippet.y
                val totalHeightF = totalHeight.toFloat()
                // Clips vertically to the band. With half band 200, point.y at 1000, y at 1100 and
                // a total height of 250, the bottom at 1350 passes 1200, so the visible height is
                // 100.
                if (snippetY + totalHeightF > point.y + halfSafeArea) {
                    val currentY = snippet.y
                    val safeBottom = (point.y + halfSafeArea).toFloat()
                    if (currentY < safeBottom) {
                        visibleHeight = (safeBottom - snippet.y).toInt()
                    }
                } else if (snippet.y < point.y - halfSafeArea) {
                    if (snippet.y + totalHeightF > point.y - halfSafeArea) {
                        visibleHeight = (snippet.y + totalHeightF).toInt() - (point.y - halfSafeArea)
                    }
                } else {
                    // The snippet lies fully inside the band, so its whole height is visible.
                    visibleHeight = totalHeight
                }
                val visibleArea = visibleWidth * visibleHeight
                // Continuing the example, the full area of 300 × 250 is 75000 and the visible area
                // is 18000, leaving a hidden area of 57000.
                val hiddenArea = (snippet.width * totalHeight - visibleArea).toFloat()
                // Percentage of the snippet area outside the visible safe area
                val hiddenPercent: Float = try {
                    // 57000 / 75000 × 100 gives 76.0, the percentage reported in the event below.
                    hiddenArea / (totalHeight * snippet.width) * 100
                } catch (e: Exception) {
                    AtomicLibLogger.log("calculated coupon area is : " + (snippet.width * totalHeight).toFloat())
                    -1.0f
                }
                val snippetId = snippet.snippetId
                // The event carries the snippet id and the hidden percentage as text.
                OrderTrackingSDK.getClientHandler().trackEvent(
                    "O2CrystalCouponsInSafeAreaEvent",
                    snippetId,
                    hiddenPercent.toString()
                )
            }

            14 -> {
                val editText: View = target as TextInputEditText
                val subtitleView: View? = payload as ZTextView?
                val holder = extra as LocationTextFieldViewHolder
                // The text field keeps its start, top and bottom padding. Only the end padding
                // changes, so the text does not run under the right button.
                val paddingStart = editText.paddingStart
                val paddingTop = editText.paddingTop
                val rightButton: View? = holder.locationTextFieldView.rightButton
                val paddingEnd: Int
                if (rightButton != null) {
                    val measuredWidth = rightButton.measuredWidth
                    // The end padding is the button's measured width plus the base and extra
                    // spacing. With a width of 100 and spacings of 16 and 24, it is 140. Without a
                    // button, the current end padding is kept.
                    val widthWithSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + measuredWidth
                    paddingEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) + widthWithSpacing
                } else {
                    paddingEnd = editText.paddingEnd
                }
                editText.setPadding(paddingStart, paddingTop, paddingEnd, editText.paddingBottom)
                val textFieldView: LocationTextFieldView = holder.locationTextFieldView
                // The subtitle gets the same end padding, worked out the same way, so its text
                // lines up with the field above it.
                if (subtitleView != null) {
                    val subtitlePaddingStart = subtitleView.paddingStart
                    val subtitlePaddingTop = subtitleView.paddingTop
                    val subtitleRightButton: View? = textFieldView.rightButton
                    val subtitlePaddingEnd: Int
                    if (subtitleRightButton != null) {
                        val measuredWidth = subtitleRightButton.measuredWidth
                        val widthWithSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + measuredWidth
                        subtitlePaddingEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) + widthWithSpacing
                    } else {
                        subtitlePaddingEnd = subtitleView.paddingEnd
                    }
                    subtitleView.setPadding(subtitlePaddingStart, subtitlePaddingTop, subtitlePaddingEnd, subtitleView.paddingBottom)
                }
                // Visibility 0 is View.VISIBLE. A visible subtitle gets a smaller top margin on
                // the button than a hidden or missing subtitle does; the end margin is the same in
                // both cases.
                if (subtitleView != null && subtitleView.visibility == 0) {
                    val button: ZButton? = textFieldView.rightButton
                    val marginTop = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    val marginEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    ViewUtils.setMargins(button, 0, marginTop, marginEnd, 0)
                } else {
                    val button: ZButton? = textFieldView.rightButton
                    val marginTop = ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)
                    val marginEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    ViewUtils.setMargins(button, 0, marginTop, marginEnd, 0)
                }
            }

            15 -> {
                // The scroll offset array and the child view are handed on unchanged to the
                // behavior's own method.
                ResCustomBehavior.applyScrollOffsets(
                    (target as ResCustomBehavior),
                    (payload as IntArray),
                    (extra as View)
                )
            }

            16 -> {
                val stepperView = target as ZTimelineProgressStepperView
                val connectingLinkView = payload as View
                val stepperData = extra as ZTimelineProgressStepperData
                val animationDuration: Long? = stepperData.animationDuration
                // The duration defaults to 1000 ms and the delay to 0 ms when the stepper data
                // leaves them unset.
                val duration = animationDuration ?: 1000L
                val animationDelay: Long? = stepperData.animationDelay
                val delay = animationDelay ?: 0L
                // Animates from 0 to the link view's current width. If the view has not been laid
                // out yet, its width is 0 and the animation covers no distance.
                val animator = ValueAnimator.ofFloat(0.0f, connectingLinkView.width.toFloat())
                animator.duration = duration
                animator.startDelay = delay
                // Each frame is applied to the link view by ViewAnimatorUpdateListener with mode
                // 4.
                animator.addUpdateListener(ViewAnimatorUpdateListener(connectingLinkView, 4))
                animator.interpolator = DecelerateInterpolator()
                animator.start()
            }

            17 -> {
                val res = target as ImageData
                val snippetView: View = payload as ImageTextSnippetType31View
                val imageView = extra as ZRoundedImageView
                // A height in the image data takes priority and is converted from dp to pixels.
                val height: Int? = res.height
                val imageHeight: Int
                if (height != null) {
                    imageHeight = ViewUtils.dpToPx(height)
                } else {
                    val measuredWidth = snippetView.measuredWidth.toFloat()
                    val aspectRatio: Float? = res.aspectRatio
                    // Without a set height, the image height follows the snippet's measured width
                    // divided by the aspect ratio, with 1 as the default. For width 600 and ratio
                    // 2, the height is 300.
                    imageHeight = (measuredWidth / (aspectRatio ?: 1.0f)).toInt()
                }
                val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                layoutParams.height = imageHeight
                // The image always takes the snippet's full measured width, and the layout params
                // object is changed in place before the image data is bound.
                layoutParams.width = snippetView.measuredWidth
                ViewUtils.setImageData(imageView, res)
            }

            else -> {
                val targetAdapter = target as BaseHorizontalSnapRvData
                val holder = payload as BaseHorizontalListSnapViewHolder<*, *, *>
                val recyclerView: RecyclerView = extra as SushiRecyclerView
                val recyclerViewScrollData: RecyclerViewScrollData = targetAdapter.scrollData
                var scrollResult: Any? = null
                // A pending scroll position is taken from the list's scroll data. A reset flag
                // cancels it for this run.
                var scrollToPos: Int? = recyclerViewScrollData.scrollToPos
                if (scrollToPos != null) {
                    if (recyclerViewScrollData.shouldResetScroll) {
                        scrollToPos = null
                    }
                    if (scrollToPos != null) {
                        val finalPosition: Int = scrollToPos
                        val layoutManager = recyclerView.layoutManager
                        var mLayoutManager: LinearLayoutManager? = null
                        if (layoutManager is LinearLayoutManager) {
                            mLayoutManager = layoutManager
                        }
                        // Without a LinearLayoutManager, both visible bounds are 0, so any
                        // position other than 0 counts as off screen and is scrolled to.
                        val firstVisibleItemPosition: Int = if (mLayoutManager != null) mLayoutManager.findFirstVisibleItemPosition() else 0
                        val lastVisibleItemPosition: Int = if (mLayoutManager != null) mLayoutManager.findLastVisibleItemPosition() else 0
                        // Scrolls only when the target lies outside the visible range. For a
                        // visible range of 2 to 5, target 7 scrolls and target 4 does not.
                        if (finalPosition < firstVisibleItemPosition || finalPosition > lastVisibleItemPosition) {
                            recyclerView.smoothScrollToPosition(finalPosition)
                        }
                        // With the zoom layout manager, position 0 gets a follow-up
                        // LayoutManagerRunnable posted 150 ms later on the holder's own list.
                        if (holder.layoutManager is CenterZoomLayoutManager && finalPosition == 0) {
                            val scrollRunnable = LayoutManagerRunnable(mLayoutManager, finalPosition, 2)
                            holder.recyclerView.postDelayed(scrollRunnable, 150L)
                        }
                        scrollResult = Unit
                    }
                }
                // The reset flag is cleared only when no scroll ran in this call. For example, a
                // reset flag set with a target of 3 skips the scroll and clears the flag, so the
                // next run scrolls.
                if (scrollResult == null) {
                    recyclerViewScrollData.shouldResetScroll = false
                }
            }
        }
    }
}
