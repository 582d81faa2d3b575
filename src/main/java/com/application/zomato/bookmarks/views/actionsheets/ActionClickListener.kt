/*
 * Dispatches taps from many unrelated screens and snippets through one View.OnClickListener: an
 * integer action type picks a branch, and three untyped slots carry the objects that branch needs.
 * Each constructor fills firstArg, secondArg and thirdArg in its own order. onClick casts the
 * slots back to the concrete types of the chosen branch, so the values and the action type passed
 * in must match that branch or the tap throws. Most branches report the click to a tracking
 * provider and forward an action to an interaction or listener held by a view, view holder or
 * fragment. Some branches also change what they were given, such as the mask toggle, the checkbox
 * toggle and the cancelled progress animation.
 */
package com.application.zomato.bookmarks.views.actionsheets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.bookmarks.BookmarkTrackingHelper
import com.application.zomato.red.screens.cancelmembership.snippets.GoldRefundInfoSnippetBody
import com.application.zomato.red.screens.cancelmembership.snippets.GoldRefundInfoSnippetView
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetDataType6
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetType6View
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.views.GoldDialogActionListener
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.library.zomato.ordering.searchv14.tracking.SearchTrackingHelper
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.zomato.android.zcommons.aerobar.AeroBarCallback
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AerobarItemView
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.anim.DineActionProgressView
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.renderers.AutoSuggestionGenericRenderer
import com.zomato.android.zcommons.search.renderers.RecommendedSearchViewRenderer
import com.zomato.android.zcommons.search.viewholders.AutoSuggestGenericViewHolder
import com.zomato.android.zcommons.search.viewholders.RecommendedSearchViewHolder
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.utils.CtaGlowUtils
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.dining.search.AutoSuggestionPageSource
import com.zomato.restaurantkit.newRestaurant.adapters.RestaurantCarouselAdapter
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResDiningDetailRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResDiningDetailViewHolder
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantCarouselViewModel
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackableData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AlertSnippetViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DialogActionItem
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type6.ZCrystalSnippetType6View
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetType2View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.RightContainerData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.StateData
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetType2View
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.snippets.GenericCartButton
import java.io.Serializable

/**
 * Click listener shared by several screens and snippets; [actionType] selects the
 * behaviour and the three args hold the values captured for it.
 */
class ActionClickListener : View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 22 each have their own branch, and any other
     * value falls into the cart checkbox branch at the end.
     */
    @JvmField
    val actionType: Int
    /**
     * The three slots are typed Any? and are cast only at click time. A type mismatch therefore
     * surfaces as a ClassCastException when the view is tapped, not when the listener is built,
     * and a cast to a non-null type also throws if the slot holds null.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val thirdArg: Any?
    @JvmField
    val secondArg: Any?

    constructor(
        group: ViewGroup?,
        actionItemData: ActionItemData?,
        rvData: UniversalRvData?,
        actionType: Int
    ) : super() {
        // Puts the ViewGroup in firstArg, the action data in secondArg and the rv data in
        // thirdArg; the actionType passed in decides how onClick reads them.
        this.actionType = actionType
        this.firstArg = group
        this.secondArg = actionItemData
        this.thirdArg = rvData
    }

    constructor(
        actionData: ActionItemData?,
        holder: AutoSuggestGenericViewHolder?,
        data: AutoSuggestionGenericRenderer.Data?
    ) : super() {
        // The action type is fixed to 6, the auto-suggest branch, which reads the holder from
        // firstArg, the action from secondArg and the renderer data from thirdArg.
        this.actionType = 6
        this.secondArg = actionData
        this.firstArg = holder
        this.thirdArg = data
    }

    /**
     * The parameter order is first, type, third, second, so positional callers must not swap the
     * last two values.
     */
    constructor(first: Any?, actionType: Int, third: Any?, second: Any?) : super() {
        this.actionType = actionType
        this.firstArg = first
        this.thirdArg = third
        this.secondArg = second
    }

    /**
     * The ButtonData goes into firstArg and the first parameter into thirdArg; branches 0, 13, 18,
     * 21 and 22 read a ButtonData from firstArg.
     */
    constructor(third: Any?, second: Serializable?, buttonData: ButtonData?, actionType: Int) : super() {
        this.actionType = actionType
        this.thirdArg = third
        this.secondArg = second
        this.firstArg = buttonData
    }

    /**
     * The clicked view is read only by branch 19, which needs it to be a ZButton; branch 12 takes
     * its target view from secondArg instead.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            // Bookmark collection sheet: the button is tracked, the keyboard is hidden if the
            // sheet has a root view, and only then is the action handed to the sheet.
            0 -> {
                val buttonData = firstArg as ButtonData?
                val action = thirdArg as BottomSheetBookmarkCollectionAction
                val actionItemData = secondArg as ActionItemData
                BookmarkTrackingHelper.trackButtonClick(buttonData)
                val rootView = action.view
                if (rootView != null) {
                    KeyboardHelper.hideKeyboard(action.context, rootView)
                }
                action.handleAction(actionItemData)
            }
            // Gold refund info: the body's button is tracked only if it implements TrackableData;
            // otherwise the safe cast yields null and null is passed to trackClick.
            1 -> {
                val body = firstArg as GoldRefundInfoSnippetBody
                val snippetView = thirdArg as GoldRefundInfoSnippetView
                val clickAction = secondArg as ActionItemData
                val trackable = body.button as? TrackableData
                TrackingManager.provider?.getTrackingProvider()?.trackClick(trackable)
                snippetView.interaction?.handleClickAction(clickAction)
            }
            // Crystal type 6 right icon: the interaction is notified first, and the click is
            // tracked afterwards unless the icon disables click tracking.
            2 -> {
                val snippetView = firstArg as CrystalSnippetType6View
                val iconData = thirdArg as IconData
                val snippetData = secondArg as CrystalSnippetDataType6
                snippetView.interaction?.onCrystalSnippetType6RightItemClicked(iconData.clickAction, snippetData)
                if (!iconData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(iconData)
                }
            }
            // Gold dialog: a callback fires only when a negative dialog item exists, is not the
            // default action and a listener is present. It passes the action's source and the
            // item's type; in every other case the tap does nothing here.
            3 -> {
                val popupData = firstArg as AlertActionData
                val listener = thirdArg as GoldDialogActionListener?
                val actionData = secondArg as GoldActionData
                val negativeActionItem: DialogActionItem? = popupData.negativedialogActionItem
                if (negativeActionItem != null && !negativeActionItem.isDefaultAction && listener != null) {
                    listener.onGoldDialogActionClicked(actionData.source, popupData.negativedialogActionItem?.type)
                }
            }
            4 -> {
                val aeroBarView = firstArg as AerobarItemView
                val aeroBarData = thirdArg as AeroBarData
                val callback = secondArg as AeroBarCallback?
                // the interceptor may consume the click
                val handled = aeroBarView.clickInterceptor?.onAeroBarClicked(aeroBarData) ?: false
                // With no interceptor the elvis yields false, so the view's own click handling
                // runs; it is skipped only when the interceptor returns true.
                if (!handled) {
                    aeroBarView.handleAeroBarClick(callback, aeroBarData)
                }
            }
            // Dine progress cancel: the animator's listeners are cleared before it is cancelled,
            // the view is reset, and the cancel button is tracked. Only then is the cancel lambda
            // invoked; a null animator just skips the first two steps.
            5 -> {
                val animator: Animator? = firstArg as ObjectAnimator?
                val progressView = thirdArg as DineActionProgressView
                val progressData = secondArg as DineActionProgressData
                animator?.listeners?.clear()
                animator?.cancel()
                DineActionProgressView.resetState(progressView)
                AtomicLibInit.provider?.getTrackingProvider()?.trackClick(progressData.cancelButton)
                progressData.animCancelLambda.invoke()
            }
            // Auto-suggest: a non-empty deeplink URL with an interaction present opens the
            // deeplink with the item's secondary actions and postback params. Otherwise the click
            // action, or failing that the right button's action, goes to handleClickAction. For
            // example, a URL of "" becomes null through takeIf and takes the fallback.
            6 -> {
                val clickAction = secondArg as ActionItemData?
                val holder = firstArg as AutoSuggestGenericViewHolder
                val item = thirdArg as AutoSuggestionGenericRenderer.Data
                val deeplinkActionData = clickAction?.actionData as? DeeplinkActionData
                val url = deeplinkActionData?.url?.takeIf { it.isNotEmpty() }
                // Stays false when the action is not a DeeplinkActionData, the URL is null or
                // empty, or the holder has no interaction.
                var handled = false
                if (url != null) {
                    val interaction = holder.interaction
                    if (interaction != null) {
                        item.data.recentSearchData
                        val secondaryClickActions: List<ActionItemData>? = item.data.secondaryClickActions
                        // This is the same safe cast as deeplinkActionData above, so the postback
                        // params come from the very action whose URL is opened.
                        val postbackActionData = clickAction?.actionData as? DeeplinkActionData
                        interaction.openDeeplink(url, secondaryClickActions, postbackActionData?.postbackParams)
                        handled = true
                    }
                }
                if (!handled) {
                    if (clickAction != null) {
                        holder.interaction?.handleClickAction(clickAction)
                    } else {
                        val rightButtonAction = item.data.rightButton?.clickAction
                        if (rightButtonAction != null) {
                            holder.interaction?.handleClickAction(rightButtonAction)
                        }
                    }
                }
                // Runs after either path, even when nothing was dispatched: the CTA click time is
                // stored under "as_page_cta", the CTA is marked clicked and any running glow
                // animation on the holder is cancelled.
                BasePreferencesManager.putLong(System.currentTimeMillis(), "as_page_cta")
                CtaGlowUtils.markCtaClicked("as_page_cta")
                val animatorSet: AnimatorSet? = holder.glowAnimatorSet
                animatorSet?.cancel()
                val glowStartTime = holder.glowStartTime
                // A start time of 0 skips glow tracking without calling isGlowActive. A "GlowTap"
                // event is sent only while the glow is still active, carrying the subtext and the
                // shown and tap counts as strings.
                if (glowStartTime != 0L && CtaGlowUtils.isGlowActive(glowStartTime)) {
                    val subText: TextData? = item.data.subText
                    CtaGlowUtils.trackGlowEvent(
                        "GlowTap",
                        "as_page_cta",
                        subText?.text,
                        CtaGlowUtils.glowShownCount.toString(),
                        CtaGlowUtils.glowTapCount.toString()
                    )
                }
            }
            // Recommended search: the holder's interaction is cast to AutoSuggestionV14Fragment,
            // so any other interaction type throws. Nothing happens unless the item's actionData
            // is a non-empty String; in that case the keyboard is hidden and the deeplink opened
            // before the click is tracked.
            7 -> {
                val viewHolder = firstArg as RecommendedSearchViewHolder
                val searchItem = thirdArg as AutoSuggestData.RecommendedSearchDataItem
                val rendererData = secondArg as RecommendedSearchViewRenderer.Data
                val interaction = viewHolder.interaction
                if (interaction != null) {
                    rendererData.data.position
                    val fragment = interaction as AutoSuggestionV14Fragment
                    val deeplink = searchItem.clickAction?.actionData as? String
                    if (!deeplink.isNullOrEmpty()) {
                        KeyboardHelper.hideKeyboard(fragment.activity)
                        fragment.openDeeplink(deeplink, null, null)
                        // Tracking uses the view model's trigger source, which is null when the
                        // fragment has no view model.
                        val viewModel: AutoSuggestViewModel? = fragment.viewModel
                        val source: AutoSuggestionPageSource? = viewModel?.triggerSource
                        var trackingData: TrackingData? = null
                        // Only the first entry of the recent-search tracking list is sent, and a
                        // null list sends null tracking data.
                        val trackingDataList = searchItem.recentSearchData?.trackingDataList
                        if (trackingDataList != null) {
                            trackingData = trackingDataList[0]
                        }
                        SearchTrackingHelper.trackRecommendedSearchClick(source, trackingData)
                    }
                }
            }
            // Location fragment icon: the icon is tracked before the fragment handles the action.
            8 -> {
                val fragment = firstArg as BaseLocationFragment
                val iconData = thirdArg as IconData
                val action = secondArg as ActionItemData
                TrackingManager.provider?.getTrackingProvider()?.trackClick(iconData)
                fragment.handleClickAction(action)
            }
            // Chat bubble: the dialog is dismissed only if it is still showing, and the dismissal
            // comes before the fragment handles the bubble click.
            9 -> {
                val dialog = firstArg as Dialog
                val fragment = thirdArg as ChatMainWindowFragment
                val chatBubble = secondArg as BaseBubbleData
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                fragment.handleChatBubbleClick(chatBubble)
            }
            // Carousel video: nothing happens unless the adapter has a carousel listener, and that
            // listener is cast to RestaurantCarouselViewModel. The full-screen call gets the video
            // data wrapped in VideoAllControlsType1Data plus a PlaybackInfo built with no
            // arguments.
            10 -> {
                val adapter = firstArg as RestaurantCarouselAdapter
                val entity = thirdArg as CarouselViewEntity
                val videoData = secondArg as NetworkVideoData?
                if (adapter.carouselListener != null) {
                    val video = entity.video
                    video?.url
                    val listener = adapter.carouselListener
                    val videoAllControlsData = VideoAllControlsType1Data(videoData)
                    val carouselView = (listener as RestaurantCarouselViewModel).carouselView
                    carouselView?.carouselVideoInteraction?.onFullScreenClicked(videoAllControlsData, PlaybackInfo())
                }
            }
            // Dining detail: the action is forwarded with false as the second argument, and the
            // detail button is tracked afterwards.
            11 -> {
                val viewHolder = firstArg as ResDiningDetailViewHolder
                val action = secondArg as ActionItemData
                val rendererData = thirdArg as ResDiningDetailRendererData
                viewHolder.actionListener?.onActionItemClicked(action, false)
                AtomicLibInit.provider?.getTrackingProvider()?.trackClick(rendererData.restaurantDiningDetailsData.button)
            }
            // Wrapping listener: the trackable is tracked unless it is null or disables click
            // tracking. The wrapped listener then receives the view stored in secondArg, not the
            // view that was clicked.
            12 -> {
                val trackable = firstArg as TrackableData?
                val listener = thirdArg as View.OnClickListener
                val targetView = secondArg as View
                if (trackable != null && !trackable.disableClickTracking()) {
                    AtomicLibInit.provider?.getTrackingProvider()?.trackClick(trackable)
                }
                listener.onClick(targetView)
            }
            // Alert snippet: the alert's neutral action is always forwarded, whichever button data
            // was captured, and that button is tracked unless tracking is disabled for it.
            13 -> {
                val viewHolder = thirdArg as AlertSnippetViewHolder
                val alertData = secondArg as AlertData
                val buttonData: BaseTrackingData = firstArg as ButtonData
                viewHolder.interaction.onAlertActionClicked(alertData.neutralAction)
                if (!buttonData.disableClickTracking()) {
                    AtomicLibInit.provider?.getTrackingProvider()?.trackClick(buttonData)
                }
            }
            // Crystal type 6 top-right button; the snippet data type is fully qualified because
            // another CrystalSnippetDataType6 is imported. The interaction runs first, then the
            // top-right button is tracked unless tracking is disabled.
            14 -> {
                val snippetView = firstArg as ZCrystalSnippetType6View
                val clickAction = secondArg as ActionItemData
                val snippetData = thirdArg as com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
                snippetView.interaction?.onTopRightButtonClicked(clickAction, snippetData)
                if (!snippetData.topRightButton.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(snippetData.topRightButton)
                }
            }
            // Crystal type 2 first button: unlike most branches, tracking happens before the
            // interaction call, and the second argument to onFirstButtonClicked is always null.
            15 -> {
                val buttonData: BaseTrackingData = firstArg as ToggleButtonData
                val snippetView = thirdArg as CrystalSnippetType2View
                val snippetData = secondArg as CrystalSnippetDataType2
                if (!buttonData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(buttonData)
                }
                snippetView.interaction?.onFirstButtonClicked(snippetData, null)
            }
            // Gallery item: all handling is delegated to CarouselGalleryView.handleItemClick with
            // the item data, the view and the action.
            16 -> {
                CarouselGalleryView.handleItemClick(
                    firstArg as ZCarouselGalleryRvData,
                    thirdArg as CarouselGalleryView,
                    secondArg as ActionItemData
                )
            }
            // Image text type 37 right button: the interaction runs first, then the right button
            // is tracked unless tracking is disabled.
            17 -> {
                val snippetView = firstArg as ImageTextSnippetType37View
                val clickAction = secondArg as ActionItemData
                val snippetData = thirdArg as ImageTextSnippetDataType37
                snippetView.interaction?.onSnippetType37RightButtonClicked(clickAction, snippetData)
                if (!snippetData.rightButton.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(snippetData.rightButton)
                }
            }
            // Delivery instruction: the instruction data may be null. The interaction gets it with
            // the button's click action, the view is refreshed with updateView, and tracking comes
            // last.
            18 -> {
                val instructionView = thirdArg as CartDeliveryInstructionView
                val instructionData = secondArg as CartDeliveryInstructionData?
                val buttonData = firstArg as ButtonData
                instructionView.interaction?.onInstructionButtonClicked(instructionData, buttonData.clickAction)
                instructionView.updateView()
                if (!buttonData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(buttonData)
                }
            }
            // Mask toggle: when currentState equals stateMasked (case-sensitive), the masked
            // button is tracked and the title and button switch to the unmasked data, with
            // currentState set to stateUnmasked. Any other state takes the else path and switches
            // back to masked. So starting masked, the first tap unmasks and the second masks
            // again.
            19 -> {
                val rightContainerData = firstArg as RightContainerData
                val snippet = thirdArg as MultilineTextSnippetType4
                val superChildView: ViewGroup = secondArg as LinearLayout
                // toggles between the masked and the unmasked state
                if (rightContainerData.currentState.equals(snippet.stateMasked, ignoreCase = false)) {
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(rightContainerData.maskedState?.buttonData)
                    // The title is expected at child index 0 of the container. If that child is
                    // not a ZTextView, the title is left unchanged while the state still flips.
                    val titleView = superChildView.getChildAt(0) as? ZTextView
                    if (titleView != null) {
                        val unMaskedState: StateData? = rightContainerData.unMaskedState
                        ViewUtils2.setTextData(titleView, ZTextData.create(22, unMaskedState?.titleData))
                    }
                    // The clicked view is updated only if it is a ZButton; otherwise only the
                    // title and the stored state change.
                    val button = view as? ZButton
                    if (button != null) {
                        val unMaskedState: StateData? = rightContainerData.unMaskedState
                        button.setButtonData(unMaskedState?.buttonData, R.dimen.dimen_0)
                    }
                    rightContainerData.currentState = snippet.stateUnmasked
                } else {
                    // Each path tracks the button of the state being left, not the one being
                    // shown.
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(rightContainerData.unMaskedState?.buttonData)
                    val titleView = superChildView.getChildAt(0) as? ZTextView
                    if (titleView != null) {
                        val maskedState: StateData? = rightContainerData.maskedState
                        ViewUtils2.setTextData(titleView, ZTextData.create(22, maskedState?.titleData))
                    }
                    val button = view as? ZButton
                    if (button != null) {
                        val maskedState: StateData? = rightContainerData.maskedState
                        button.setButtonData(maskedState?.buttonData, R.dimen.dimen_0)
                    }
                    rightContainerData.currentState = snippet.stateMasked
                }
            }
            // Order history feedback: the bottom button is tracked, then its click action and the
            // nullable position go to the snippet's interaction.
            20 -> {
                val bottomViewData = firstArg as AddBottomViewActionData
                val snippet = thirdArg as OrderHistorySnippetType2
                val position = secondArg as Int?
                TrackingManager.provider?.getTrackingProvider()?.trackClick(bottomViewData.buttonData)
                snippet.interaction?.onFeedbackButtonClicked(bottomViewData.buttonData?.clickAction, position)
            }
            // Restaurant card type 4 bottom button: the button is tracked before the card's
            // interaction receives the possibly null click action.
            21 -> {
                val buttonData = firstArg as ButtonData
                val card = thirdArg as ZV2RestaurantCardType4
                val clickAction = secondArg as ActionItemData?
                TrackingManager.provider?.getTrackingProvider()?.trackClick(buttonData)
                card.interaction?.onBottomButtonClicked(clickAction)
            }
            // Timer snippet: the interaction receives the action together with the view's current
            // timer data, and the button is tracked afterwards.
            22 -> {
                val timerView = thirdArg as TimerSnippetType2View
                val actionItemData = secondArg as ActionItemData
                val buttonData = firstArg as ButtonData
                timerView.interaction?.onButtonClicked(actionItemData, timerView.timerData)
                TrackingManager.provider?.getTrackingProvider()?.trackClick(buttonData)
            }
            else -> {
                // Cart sticky footer checkbox: if a click action exists and the checkbox is not
                // marked disabled, the checkbox is toggled. If it is disabled, its click action,
                // possibly null, goes to the cart button's interaction instead. An enabled
                // checkbox without a click action does nothing, while isDisabled null with a click
                // action counts as enabled and toggles.
                val cartButton = firstArg as GenericCartButton
                val checkbox: CompoundButton = thirdArg as ZCheckBox
                val item = secondArg as CartButtonNetworkData.StickyFooterDataItem
                val checkBoxData: CheckBoxData? = item.checkBoxData
                val clickActionData = checkBoxData?.clickActionData
                if (clickActionData != null && item.checkBoxData?.isDisabled != true) {
                    checkbox.toggle()
                } else if (item.checkBoxData?.isDisabled == true) {
                    cartButton.interaction?.handleClickAction(item.checkBoxData?.clickActionData, null)
                }
            }
        }
    }
}
