/*
 * Runs one deferred action, picked by the integer id in a, with b as the object acted on and c as
 * the argument. run() casts both operands to the types that branch expects, so a creator must pass
 * a matching pair; a mismatch throws ClassCastException only when the action runs. Ids 0 to 28
 * each have their own branch, and any other id falls to the location search branch at the end.
 * Many UI branches first check that the fragment is added and its activity is neither finishing
 * nor destroyed, because by the time the action runs the screen may already be gone.
 */
package com.google.firebase.firestore.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.ui.l_2
import com.application.zomato.R
import com.google.android.exoplayer2.TaskDispatcher
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.session.gauges.c_2
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.j_2
import com.library.zomato.ordering.home.delightflow.DelightFlowFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowInitModel
import com.library.zomato.ordering.menucart.helpers.SubcategoryRailHelper
import com.library.zomato.ordering.menucart.rv.data.MenuSubcategoryRailItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuFilterTooltip
import com.library.zomato.ordering.menucart.rv.viewholders.MenuFilterTooltipLayoutListener
import com.library.zomato.ordering.menucart.rv.viewholders.MenuFilterTooltipTouchListener
import com.library.zomato.ordering.menucart.views.AnimationEndListener
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.menucart.views.FadeInUpdateListener
import com.library.zomato.ordering.menucart.views.MenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.MenuLoaderView
import com.library.zomato.ordering.menucart.views.OosBottomSheetCallback
import com.library.zomato.ordering.menucart.views.SlideInUpdateListener
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheetV2
import com.library.zomato.ordering.postordercart.view.ConfettiAnimatorListener
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.pelnenix.pineperks.screens.components.CardCvvTextView
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationConfigBundleHelper
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipArrowDrawable
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.DeliveryBgData
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.data.TooltipData
import com.zomato.crystal.util.TooltipHelper
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.v3.views.CrystalTooltipListener
import com.zomato.crystal.v3.views.OfferSnippetAnimationCallback
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.view.RecyclerViewUtils
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.filters.DiningRangeChangeListener
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.library.locations.search.model.LocationSearchRepository
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH
import com.zomato.ui.lib.utils.ActivityUtils2
import com.zomato.ui.lib.utils.ProgressAnimation
import com.zomato.ui.lib.utils.SnippetAnimationHelper
import com.zomato.zdatakit.utils.Utils
import java.lang.ref.WeakReference
import java.util.Date

// Posted action whose behaviour is selected by the id in [a]; [b] and [c] hold its two operands.
class e_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    /**
     * Reads the operands into locals once, then dispatches on a. Each branch is independent, and
     * nothing here keeps state between runs apart from what the branches write into their targets.
     */
    override fun run() {
        val argument = c
        val target = b
        when (a) {
            0 -> {
                val scheduler = target as f_2
                val runnable = argument as Runnable
                // Stamps field h of the target with the current wall-clock time in milliseconds
                // before the wrapped runnable runs, so the runnable can already see the new value.
                scheduler.h = Date().time
                runnable.run()
            }
            1 -> {
                val messaging = target as FirebaseMessaging
                val source = argument as TaskCompletionSource<Any?>
                try {
                    // Any Exception thrown by a() is routed into the task, so the task completes
                    // either way; a listener on the task sees the failure instead of this runnable
                    // crashing.
                    source.setResult(messaging.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            2 -> {
                val trace = target as AppStartTrace
                val applicationInfo = argument as j_2.b
                val traceMetric = applicationInfo.B() as j_2
                // The argument's B() result is cast to j_2 and handed, together with the
                // FOREGROUND_BACKGROUND process state, to c on the trace's b field.
                trace.b.c(traceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            3 -> {
                val collector = target as c_2
                val reading = collector.c(argument as Timer)
                // c may return null for a given Timer; only non-null readings are appended to list
                // b, so the list never holds nulls from this path.
                if (reading != null) {
                    collector.b.add(reading)
                }
            }
            4 -> {
                val activityRef = target as WeakReference<Activity>
                val dialog = argument as AlertDialog
                val activity = activityRef.get()

                // The activity counts as valid only if the weak reference has not been cleared and
                // the activity is neither finishing nor destroyed; get() returns null once the
                // activity has been collected.
                val validActivity = activity?.takeUnless { it.isFinishing || it.isDestroyed }

                // Dismissing is skipped when the host is gone or the dialog is already hidden, so
                // a late run does nothing instead of touching a dead window.
                if (validActivity != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            5 -> {
                val fragment = target as DelightFlowFragment
                val initModel = argument as DelightFlowInitModel
                // The model goes to the view model first (skipped when viewModel is null) and then
                // to the fragment's own handler, so handleInitModel runs after the view model has
                // been updated.
                fragment.viewModel?.setInitModel(initModel)
                fragment.handleInitModel(initModel)
            }
            // Starts the given ProgressAnimation on the progress bar; case 11 does the same for
            // the bar inside a MenuLoaderView.
            6 -> {
                (target as ProgressBar).startAnimation(argument as ProgressAnimation)
            }
            7 -> {
                val selectSubcategoryHelper = target as SubcategoryRailHelper
                val categoryId = argument as String?

                selectSubcategoryHelper.adapter.items.forEachIndexed { index, item ->
                    val railItem = item as? MenuSubcategoryRailItemData
                    // Adapter items that are not rail items are skipped, but the index still
                    // counts every adapter item, so notifyItemChanged gets the real adapter
                    // position.
                    if (railItem != null) {
                        val railId = railItem.zMenuCategory.id
                        val isSelected = railItem.isSelected

                        // Brings selection in line with categoryId in one pass. Example: rail ids
                        // A, B, C with B selected and categoryId C: B is cleared with
                        // Payload(false), C is set with Payload(true), and
                        // onSubcategorySelected(2, true) fires. Items already in the right state
                        // get no notification, and a null categoryId clears every selected item.
                        if (railId == categoryId && !isSelected) {
                            railItem.isSelected = true
                            selectSubcategoryHelper.adapter.notifyItemChanged(index, MenuSubcategoryRailItemData.Payload(true))
                            selectSubcategoryHelper.onSubcategorySelected(index, true)
                        } else if (railId != categoryId && isSelected) {
                            railItem.isSelected = false
                            selectSubcategoryHelper.adapter.notifyItemChanged(index, MenuSubcategoryRailItemData.Payload(false))
                        }
                    }
                }
            }
            8 -> {
                val view = target as View
                val data = argument as String

                // Wraps the anchor view and the tooltip text; its anchorView, text and widthRatio
                // drive everything built below.
                val viewHolderData = MenuFilterTooltip(view, data)
                val targetView = viewHolderData.anchorView
                val context = targetView.context

                val color = context.resources.getColor(R.color.sushi_green_500)

                // The tail is a separate image with a green arrow drawable, sized 14 by 12
                // dimension units and shifted right by size20, so it sits above the message bubble
                // in the vertical layout.
                val drawable = TooltipArrowDrawable(color, 1)
                val tailView = ZRoundedImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        context.resources.getDimensionPixelOffset(R.dimen.dimen_14),
                        context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
                    )
                    translationX = context.resources.getDimension(R.dimen.size20)
                    setImageDrawable(drawable)
                }

                val tooltipView = android.view.View.inflate(context, R.layout.menu_filter_tooltip, null)
                val color2 = context.resources.getColor(R.color.sushi_green_500)

                ViewUtils2.applyBackground(
                    context.resources.getDimension(R.dimen.sushi_spacing_mini),
                    color2,
                    tooltipView
                )

                val message = tooltipView.findViewById<ZTextView>(R.id.message)

                message.text = viewHolderData.text
                // The message width is capped at a fraction of the screen width; for example, a
                // 1080 px screen with widthRatio 0.6 gives a maxWidth of 648 px.
                message.maxWidth = (ViewUtils.getScreenWidth() * viewHolderData.widthRatio).toInt()
                val linearLayout = LinearLayout(context)
                linearLayout.orientation = LinearLayout.VERTICAL
                linearLayout.addView(tailView)
                linearLayout.addView(tooltipView, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )

                val attachActivity: Activity? = ActivityUtils2.getActivityFromContext(context)

                // The tooltip is hosted in the activity's decor view so it can overlay the whole
                // window. If no activity can be found from the context, the root is never
                // attached, but the listeners below are still installed.
                val attachParentView = attachActivity
                    ?.window
                    ?.decorView as? ViewGroup
                val tooltipRoot = FrameLayout(context)
                tooltipRoot.addView(linearLayout)

                // The root starts GONE; nothing in this branch makes it visible, so showing it is
                // left to the layout listener registered on the anchor.
                tooltipRoot.visibility = View.GONE
                if (attachParentView != null) {
                    attachParentView.addView(tooltipRoot, ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
                }
                // One listener instance is shared by the touch listener, the click listener and
                // the anchor's view tree observer, so all three act on the same tooltip state.
                val listener = MenuFilterTooltipLayoutListener(viewHolderData, linearLayout, tooltipRoot)

                tooltipRoot.setOnTouchListener(MenuFilterTooltipTouchListener( attachParentView,tooltipRoot , viewHolderData,listener ))
                tooltipView.setOnClickListener (l_2( attachParentView , tooltipRoot,viewHolderData, listener,1))

                // Registered on the anchor's view tree, so it fires on later layout passes of the
                // anchor rather than immediately.
                targetView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
            9 -> {
                val view = target as View
                val onAnimationEnd = argument as () -> Unit

                view.alpha = 0f
                view.visibility = View.VISIBLE

                // Uses the measured height when the view has been laid out, else a positive fixed
                // layoutParams height, else 0. MATCH_PARENT and WRAP_CONTENT are negative and fall
                // through to 0. Example: an unmeasured view with a layout height of 120 slides
                // from -120 to 0.
                val startHeight = view.height.takeIf { it > 0 }
                    ?: view.layoutParams.height.takeIf { it > 0 }
                    ?: 0

                val animatorY = ValueAnimator.ofInt(-startHeight, 0)
                val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

                animatorY.duration = 300L
                animatorAlpha.duration = 300L

                animatorY.addUpdateListener(SlideInUpdateListener(view, 0))
                animatorAlpha.addUpdateListener(FadeInUpdateListener(view, 0))
                // Only the alpha animator carries the end listener; both animators last 300 ms, so
                // the callback fires when the fade finishes, at about the same time as the slide.
                animatorAlpha.addListener(AnimationEndListener(onAnimationEnd))

                // Both animators are started back to back and run in parallel.
                animatorY.start()
                animatorAlpha.start()
            }
            10 -> {
                val view = target as View
                val fragment = argument as CartOosRecommendationFragment

                val parentView = view.parent as View
                // BottomSheetBehavior.from throws IllegalArgumentException unless the parent's
                // layout params carry a BottomSheetBehavior inside a CoordinatorLayout, so the
                // target view must be the direct child of the sheet.
                val sheetBehavior = BottomSheetBehavior.from(parentView)

                sheetBehavior?.addBottomSheetCallback(OosBottomSheetCallback(fragment))
            }
            11 -> {
                val fragment = target as MenuLoaderView
                fragment.progressBar.startAnimation(argument as ProgressAnimation)
            }
            12 -> {
                val fragment = target as MenuCustomizationFragment
                val keyboardRect = argument as Rect

                // Guards against running after the fragment has been detached or its activity has
                // been torn down, since the deferred run may outlive both.
                if (fragment.isAdded) {
                    val activity: Activity? = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {

                        // Adds to the existing bottom padding the distance from the bottom
                        // container's on-screen bottom to keyboardRect.bottom. Example: a
                        // container bottom at 2000 and a rect bottom at 1200 add 800 px. Because
                        // it adds rather than sets, each run raises the padding again.
                        fragment.getContentLayout().setPadding(
                            fragment.getContentLayout().paddingStart,
                            fragment.getContentLayout().paddingTop,
                            fragment.getContentLayout().paddingEnd,
                            fragment.getContentLayout().paddingBottom + ViewUtils2.getViewBottomOnScreen(fragment.getBottomContainer()) - keyboardRect.bottom
                        )

                        // Unlike the content layout, the bottom container's bottom padding is set
                        // to that distance outright, replacing its old value.
                        fragment.getBottomContainer().setPadding(
                            fragment.getBottomContainer().paddingStart,
                            fragment.getBottomContainer().paddingTop,
                            fragment.getBottomContainer().paddingEnd,
                            ViewUtils2.getViewBottomOnScreen(fragment.getBottomContainer()) - keyboardRect.bottom
                        )
                        val pendingScroll = fragment.pendingScrollTarget
                        // pendingScrollTarget is read after the padding change, and the scroll
                        // task is posted so it runs on a later message, once the new padding has
                        // gone through layout.
                        fragment.view?.post(TaskDispatcher(23, fragment, pendingScroll))
                    }
                }
            }
            13 -> {
                val fragment = target as SpecialInstructionsBottomSheetV2
                val targetView = argument as View

                val previousDialogHeight = fragment.dialogHeight
                val container = fragment.contentContainerLayout

                // The container, the fragment's content-height setting and the target view are all
                // set back to the same stored dialogHeight, so the three stay consistent.
                RecyclerViewUtils.setHeight(container, previousDialogHeight)

                fragment.setContentHeight(targetView, previousDialogHeight)
                ViewUtils.setViewHeight(targetView, previousDialogHeight)
            }
            14 -> {
                val fragment = target as POCFragment
                val animationData = argument as AnimationData

                // The view is made visible before the animation is loaded and played; the end
                // listener is added after playAnimation, which works because a Lottie-style view
                // reports the end only once playback finishes.
                fragment.fullPageConfettiView.visibility = View.VISIBLE
                fragment.fullPageConfettiView.setAnimationFromUrl(animationData.url)
                fragment.fullPageConfettiView.playAnimation()
                fragment.fullPageConfettiView.addAnimatorListener(ConfettiAnimatorListener(fragment))
            }
            15 -> {
                val fragment = target as ZomatoAwardsFragment
                val progress = argument as Float?

                if (fragment.isAdded) {
                    val activity: Activity? = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {

                        fragment.bottomSheetContainer?.setOnTouchListener(null)
                        // A null progress leaves the dim background fully transparent; otherwise
                        // progress is used directly as alpha, so it is expected in the range 0 to
                        // 1.
                        fragment.dimBackgroundView?.alpha = progress ?: 0f
                        // The touch listener is removed first, then the container's entry animator
                        // is stored on the fragment before starting, so the fragment keeps a
                        // handle to it. If the container is null, the animator is null and nothing
                        // starts.
                        fragment.entryAnimator = fragment.bottomSheetContainer?.let {
                            AnimatorUtil.getVisibilityAnimator(
                                it,
                                isVisible = true
                            )
                        }
                        fragment.entryAnimator?.start()
                        // The bottom button area is hidden only when both LiveData values are
                        // null; if either holds a value, it is shown.
                        fragment.bottomButtonContainer?.visibility =
                            if (fragment.getViewModel().bottomButtonLD.value == null &&
                                fragment.getViewModel().awardsFabDataLD.value == null) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                        // Cleared only inside the lifecycle guard, so a run on a dead screen
                        // leaves the flag set.
                        fragment.isAnimationPending = false
                    }
                }
            }
            16 -> {
                // Delegates to CardCvvTextView.a with the text view and string.
                CardCvvTextView.a(target as TextView, argument as String)
            }
            17 -> {
                val fragment = target as CrystalFragmentV3
                val headerData = argument as HeaderData
                // Applies the header data through the fragment's own setter.
                fragment.setHeaderData(headerData)
            }
            18 -> {
                val fragment = target as CrystalFragmentV3
                val actionTransition = argument as TransitionSet

                // The header animation view is hidden before the transition begins, so the hide is
                // part of the captured start state and is not animated. Only changes made to
                // rootContainer after this call, up to the next frame, animate with the given set.
                fragment.headerAnimationView?.visibility = View.GONE

                TransitionManager.beginDelayedTransition(fragment.rootContainer, actionTransition)
            }
            19 -> {
                val fragment = target as CrystalFragmentV3
                val tooltipData = argument as TooltipData?

                val activityCandidate = fragment.takeIf { it.isAdded }?.activity
                val activity = activityCandidate?.takeUnless { it.isFinishing || it.isDestroyed }

                // Requires an added fragment, a live activity and an anchor view. tooltipContainer
                // is then dereferenced with !!, so it must also be non-null at this point or a
                // NullPointerException is thrown.
                if (activity != null && fragment.tooltipAnchorView != null) {
                    val textData = tooltipData?.title
                    val tickView = ColorData("grey", "600")
                    val textColor = ColorData("black", "500")
                    // When tooltipData is null the title is null, but the icon and colours are
                    // still set and the tooltip is still shown.
                    val tooltipActionData = TooltipActionData(
                        title = textData,
                        iconData = IconData(
                            unicode = "e93d",
                            fontColorData = tickView,
                            borderData = Border(
                                bgColor = arrayListOf(ColorData("black", "500")),
                            ),
                            fontColorFetch=textColor
                        )
                    )
                    TooltipHelper.showTooltip(
                        tooltipActionData,
                        fragment.tooltipContainer!!,
                        WeakReference(activity),
                        fragment.viewLifecycleOwner,
                        CrystalTooltipListener(fragment)
                    )
                }
            }
            20 -> {
                val cartView = target as CrystalOfferSnippetVH
                // Runs the offer snippet animation on the view holder; the callback wraps the
                // runnable argument so it can run when the animation reports back.
                SnippetAnimationHelper.animate(
                    SnippetAnimationHelper(null),
                    cartView,
                    OfferSnippetAnimationCallback(cartView, argument as Runnable)
                )
            }
            21 -> {
                val crystalFragment = target as CrystalFragmentV2
                val bgData = argument as DeliveryBgData

                val hostActivity = crystalFragment.takeIf { it.isAdded }?.activity
                val activity = hostActivity?.takeUnless { it.isFinishing || it.isDestroyed }

                if (activity != null) {
                    // Uses measured heights, which is why this runs after layout. Missing views
                    // and a null topOffset count as 0. Example: root 1600 plus header 200 minus
                    // offset 100 gives 1700.
                    val radialHeight =
                        (crystalFragment.rootContainer?.measuredHeight ?: 0) +
                        (crystalFragment.headerContainer?.measuredHeight ?: 0) -
                        (crystalFragment.topOffset ?: 0)
                    crystalFragment.viewModel?.setDeliveryBackground(radialHeight, bgData, crystalFragment.topOffset)
                }
            }
            22 -> {
                val fragment = target as CrystalFragmentV2
                val actionTransition = argument as TransitionSet

                // Same hide-then-transition order as case 18, applied to the V2 fragment.
                fragment.headerAnimationView?.visibility = View.GONE

                TransitionManager.beginDelayedTransition(fragment.rootContainer, actionTransition)
            }
            23 -> {
                val fragment = target as DiningFilterFragment
                val filterContainer = argument as FilterObject.FilterContainer

                val filterItemList = filterContainer.filterItemList
                // A range control is shown only for more than two items; with two, one, none or a
                // null list, the range container is hidden.
                val hasRange = (filterItemList?.size ?: 0) > 2

                if (hasRange) {
                    var totalItems = filterItemList?.size ?: 0

                    // Every rangeBar setting, including the pins, is skipped if rangeBar is null,
                    // but the title and container visibility below are still set.
                    fragment.rangeBar?.apply {
                        reset()
                        isRangeMode = true
                        invalidate()
                        setLineThickness(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
                        setThumbSize(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone))
                        showPitstops = true
                        setPitstopTextSize(ResourceUtils.getDimensionPixelOffset(R.dimen.z_spacing_10))
                        setThumbColor(ResourceUtils.getColorFromAttr(R.attr.themeColor400))
                        setDisabledLineColor(ResourceUtils.getColor(R.color.sushi_grey_100))
                        setTypeFace(fragment.typeface)
                        setItemCount(totalItems)

                        val bubbleLabelMap = HashMap<Int, String>()
                        val pitstopLabelMap = HashMap<Int, String>()
                        // Int.MIN_VALUE marks that no applied item has been found yet
                        var startIndex = Int.MIN_VALUE
                        var endIndex = Int.MIN_VALUE

                        // Range positions are 1-based: bar index i maps to list element i - 1, and
                        // each item's text becomes its bubble label, or an empty string when it
                        // has none.
                        for (i in 1..totalItems) {
                            val filterItem = filterItemList?.get(i - 1)
                            bubbleLabelMap[i] = filterItem?.textData?.text ?: ""

                            // startIndex takes the first applied item and endIndex the last
                            // applied item after it, so a single applied item leaves endIndex
                            // unset.
                            if (filterItem != null && filterItem.isApplied) {
                                if (startIndex == Int.MIN_VALUE) {
                                    startIndex = i
                                } else {
                                    endIndex = i
                                }
                            }

                            // Only the first and last pitstops get labels, from topLabel and
                            // bottomLabel; the middle ones get empty strings.
                            if (i == 1) {
                                pitstopLabelMap[i] = filterContainer.topLabel ?: ""
                            } else if (i == totalItems) {
                                pitstopLabelMap[i] = filterContainer.bottomLabel ?: ""
                            } else {
                                pitstopLabelMap[i] = ""
                            }
                        }

                        setBubbleLabels(bubbleLabelMap)
                        setPitstopLabels(pitstopLabelMap)
                        setRangeColor(null)

                        // With at least two applied items the default range is first applied to
                        // last applied; otherwise it is 1 to the item count. Example: five items
                        // with 2 and 4 applied give 2 to 4; only 3 applied gives 1 to 5.
                        if (startIndex != Int.MIN_VALUE && endIndex != Int.MIN_VALUE && startIndex < endIndex) {
                            totalItems = endIndex
                        } else {
                            startIndex = 1
                        }

                        // A positive selection already stored on the fragment wins over the
                        // computed default, so a re-run keeps the user's pins.
                        fragment.selectedStartIndex = if (fragment.selectedStartIndex > 0) fragment.selectedStartIndex else startIndex
                        fragment.selectedEndIndex = if (fragment.selectedEndIndex > 0) fragment.selectedEndIndex else totalItems

                        setRangePinsByIndex(fragment.selectedStartIndex, fragment.selectedEndIndex)
                        setRangeListener(
                            DiningRangeChangeListener(
                                fragment,
                                filterItemList
                            )
                        )
                    }
                    fragment.titleTextView?.text = filterContainer.textData?.text ?: ""
                    fragment.rangeBar?.let {
                        // realStartValue and realEndValue are 1-based bar values, so one is taken
                        // off each to index filterItemList when building the range text.
                        fragment.rangeTextView?.text = fragment.getRangeText(
                            it.realStartValue -1,
                            it.realEndValue - 1,
                            filterItemList
                        )
                    }
                    fragment.rangeContainer?.visibility = View.VISIBLE
                } else {
                    fragment.rangeContainer?.visibility = View.GONE
                }
            }
            24 -> {
                val fragment = target as HCGamePlayFragment
                val action = argument as () -> Unit
                val hostActivity = fragment.takeIf { it.isAdded }?.activity
                val activity = hostActivity?.takeUnless { it.isFinishing || it.isDestroyed }

                // The action runs only while the fragment is added and its activity is alive;
                // otherwise it is dropped, not queued.
                if (activity != null) {
                    action()
                }
            }
            25 -> {
                val coordinates = target as ZLatLng
                val fragment = argument as LocationMapFragment

                // The tracking event is sent with latitude and longitude as strings before the map
                // moves.
                LocationTrackerImpl.trackEvent(
                    "show_current_location_observer_move",
                    coordinates.latitude.toString(),
                    coordinates.longitude.toString()
                )

                fragment.moveToLatLng(coordinates)
            }
            26 -> {
                val fragment = target as LocationCorrectionPromptFragment
                val contentView = argument as View

                if (!Utils.isActivityInvalid(fragment.activity)) {
                    // The sheet height is the sum of the measured section heights, with nulls as
                    // 0, plus four extra spacings. Example: sections totalling 900 px with a 24 px
                    // spacing give 996 px.
                    val newHeight = ((fragment.headerContainer?.measuredHeight ?: 0) +
                            (fragment.titleView?.measuredHeight ?: 0) +
                            (fragment.subtitleView?.measuredHeight ?: 0) +
                            (fragment.mapContainer?.measuredHeight ?: 0) +
                            (fragment.addressContainer?.measuredHeight ?: 0) +
                            (fragment.buttonContainer?.measuredHeight ?: 0) +
                            (fragment.footerView?.measuredHeight ?: 0)) +
                            (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) * 4)

                    val parentView = contentView.parent as View
                    val sheetBehavior = BottomSheetBehavior.from(parentView)

                    // The peek height is set without animation (false), and the content view gets
                    // the same height, so the collapsed sheet shows exactly the content.
                    sheetBehavior.setPeekHeight(newHeight, false)
                    ViewUtils.setViewHeight(contentView, newHeight)
                }
            }
            27 -> {
                val viewModel = target as LocationSearchRepository
                val locationItem = argument as LocationItemData

                // Publishes the chosen location through the repository's selectedLocationLD;
                // setValue must be called on the main thread.
                viewModel.selectedLocationLD.setValue(locationItem)
            }
            28 -> {
                val activity = target as LocationSearchActivity
                val config = argument as LocationSearchActivityStarterConfig

                // Raises the toolbar slightly on the Z axis before the search fragment is shown
                // beneath it.
                activity.binding.toolbarContainer.translationZ = ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)

                // The config is turned into the fragment's arguments, and the fragment is loaded
                // into changeLocationContainer under the tag ChangeLocationFragment.
                val bundle = LocationConfigBundleHelper.createBundle(config)
                val fragment = LocationSearchFragment()
                fragment.arguments = bundle
                ActivityUtils.loadFragment(
                    fragment,
                    activity.binding.changeLocationContainer.id,
                    activity.supportFragmentManager,
                    "ChangeLocationFragment"
                )

                val fullScreenLayout = activity.binding.saveAddressContainer

                // The search container is switched in against whichever address container applies:
                // the save-address one if it is visible, otherwise the add-address one.
                when (fullScreenLayout.visibility) {
                    View.VISIBLE -> activity.animateContainerSwitch(
                        activity.binding.changeLocationContainer,
                        activity.binding.saveAddressContainer,
                        config
                    )
                    else -> activity.animateContainerSwitch(
                        activity.binding.changeLocationContainer,
                        activity.binding.addAddressContainer,
                        config
                    )
                }

                // Search state is switched on and full screen is applied only after the fragment
                // load and the container switch have started.
                activity.toggleSearchState(true)
                activity.applyFullScreen(config.isLocationFullScreen)
            }
            else -> {
                // Reached for every id other than 0 to 28. The query goes to the repository's
                // search first, and requestCount is reset to 0 only afterwards.
                val viewModel = target as LocationSearchViewModel
                val query = argument as String

                viewModel.searchRepository.search(query)
                viewModel.requestCount = 0
            }
        }
    }
}
