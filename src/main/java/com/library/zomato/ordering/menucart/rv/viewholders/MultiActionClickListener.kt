/*
 * Routes a single View click to one of many handlers, chosen by an integer action type. The target
 * and payload are held as untyped references, and each branch casts them to the concrete types it
 * expects. A caller builds one instance per clickable view and passes a companion constant, the
 * object that reacts (a view holder, fragment, activity, dialog or listener) and the data
 * describing the click. Each constant fixes which type goes in target and which in payload; a
 * wrong or swapped pair fails with an exception only when the click happens. Most branches forward
 * a click action to a listener or handler, and many also report the click to a tracking provider.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.app.Dialog
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.chat.UnifiedChatHelper
import com.library.zomato.ordering.crystalrevolution.jumbo.CrystalJumboTracker
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.PromoHeaderDataWrapper
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBillItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCreditsVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartUserInfoViewHolder
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.ButtonActionListener
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.viewholders.FilterViewHolder
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.android.zmediakit.photos.photos.listeners.PhotosListener
import com.zomato.android.zmediakit.photos.photos.view.PhotosActivityView
import com.zomato.android.zmediakit.photos.photos.view.PhotosView
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotosViewModelHolder
import com.zomato.chatsdk.chatuikit.data.ActionableButtonWithSubtitle
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.snippets.ClosingBannerViewType1
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageChatBubbleViewHolder
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.dining.experiences.BottomContainer
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.TopContainer
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data

/**
 * Shared click listener: [actionType] selects the handler, which works on [target] and [payload].
 */
class MultiActionClickListener(val actionType: Int, val target: Any?, val payload: Any?) :
    View.OnClickListener {

    /**
     * The view argument is read only by the two bottom-container branches, for haptic feedback,
     * and through a null-safe call, so every branch tolerates a null view.
     */
    override fun onClick(view: View?) {
        // An actionType that matches no constant does not fail here but reaches the else branch,
        // so such a listener must carry an IconData target and a fragment payload.
        when (actionType) {

            // Here the data is the target and the view holder is the payload, which is the reverse
            // of the cart credits pairing below.
            TYPE_PROMO_HEADER_VH -> {
                (target as PromoHeaderDataWrapper).
                let { wrapper ->
                    (payload as PromoHeaderViewHolder).let {
                        // The wrapper and view holder are nested so both are in scope when
                        // choosing which click action to send.
                        vh ->
                        if(wrapper.promoHeaderData?.clickAction != null) {
                            // The header's own click action wins when present: with header action
                            // X and button action Y, only X is sent and the header data is
                            // tracked.
                            vh.listener?.onClickAction(wrapper.promoHeaderData?.clickAction)
                            OrderingUiKitHelper.trackClick(wrapper.promoHeaderData)
                        } else {
                            // Without a header action, the button's action is sent even when it is
                            // also null, so the listener must accept a null action.
                            vh.listener?.onClickAction(wrapper.promoHeaderData?.button?.clickAction)
                            OrderingUiKitHelper.trackClick(wrapper.promoHeaderData?.button)
                        }
                    }
                }
            }

            // The view holder is the target and the credits data is the payload.
            TYPE_CART_CREDITS_VH -> {
                (target as CartCreditsVH).let {vh ->
                    (payload as CartCreditsData).let{ data ->
                        val popupObject = data.popupObject
                        // A click without popup data does nothing, not even tracking.
                        if (popupObject != null) {
                            vh.listener.onPopupClickedFromCartCreditVH(popupObject)
                        }
                    }

                }
            }
            // The click is handed to the header view holder, which decides what the payload's
            // click action does.
            TYPE_CART_HEADER_VH -> {
                (target as CartHeaderViewHolder).let {vh ->
                    (payload as CartHeaderData).let {
                        // The action may be null; handling that case is left to the view holder.
                        vh.handleClickAction(it.clickAction)
                    }
                }
            }
            // The target is a nullable ButtonData, but the payload must still be a
            // CartButtonViewHolder because that cast runs before the null check.
            TYPE_CART_BUTTON_VH -> {

                (target as ButtonData?).let {data ->
                    (payload as CartButtonViewHolder).let {vh ->
                        if (data != null) {
                            // The tap is tracked before the action is dispatched, and both are
                            // skipped when the button data is null.
                            OrderingUiKitHelper.trackEvent(data, "tap")
                            vh.listener?.onActionClicked(data.clickAction)
                        }
                    }

                }
            }
            // The target is cast to CartItemViewHolder only inside the block, after the payload
            // has been cast to OrderItem.
            TYPE_CART_ITEM_VH -> {
                // The editor is opened with the item, the holder's current position and a fixed
                // true flag.
                target.let {vh ->
                    (payload as OrderItem).let{item ->
                        (vh as CartItemViewHolder).listener?.onClickEditCustomizations(item,vh.currentPosition,true)
                    }
                }

            }
            // This mirrors the cart header branch, with user info data as the payload.
            TYPE_CART_USER_INFO_VH -> {
                (target as CartUserInfoViewHolder).let {vh ->
                    (payload as CartUserInfoData).let {
                        // The view holder receives the click action and decides how to resolve it.
                        vh.handleClickAction(it.clickAction)
                    }
                }

            }
            // Both the popup data and the bill item type are forwarded, so the listener knows
            // which bill line asked for the popup.
            TYPE_CART_BILL_ITEM_VH -> {
                (target as CartBillItemViewHolder).let {vh ->
                    (payload as CartRemovableBillItemWithPopupData).let {
                        // The listener is a non-null property here, so this call is never skipped.
                        vh.listener.onPopupRequested(it.popupData,it.billItemType)
                    }
                }

            }
            // run makes the renderer the receiver, so this refers to the renderer and not to the
            // listener.
            TYPE_PROMO_VH ->{
                (target as PromoViewRenderer).run {
                    (payload as PromoVHData).let{
                        // The click re-renders the promo from its data.
                        this.renderPromo(it)
                    }
                }
            }

            // The snippet data is the target and the fragment is the payload.
            TYPE_PROMO_V3 ->{
                (target as TicketSnippetType8Data).let{snippetData->
                    (payload as PromoFragmentV3).let{ fragment->
                        AtomicLibInit.provider?.getTrackingProvider()?.trackClick(snippetData)
                        // The click is tracked before the action is resolved, and resolution is
                        // silently skipped when the fragment has no view model.
                        fragment.viewModel?.resolveAction(null, snippetData.clickAction,null)
                    }

                }
            }

            // Nothing happens when the order history view holder has no listener.
            TYPE_USER_ORDERS_VH -> {
                (target as OrderHistoryViewHolder).let { vh ->
                    (payload as OrderItemCardData).let { data ->
                        vh.listener?.let { listener ->
                            data.tabId
                            // The holder's adapter position is passed with a fixed 0; a holder
                            // detached from the adapter reports NO_POSITION (-1), and that value
                            // is passed on as is.
                            listener.onItemClick(vh.adapterPosition, 0)
                        }
                    }

                }
            }

            // Support is always opened and tracked first; only after that does the nullable
            // payload choose between the action item and chat.
            TYPE_ORDER_SUMMARY_HEADER_VH -> {
                (target as OrderSummaryActivity).let { activity ->
                    (payload as ActionItemData?).let { item ->
                        OrderSummaryActivity.openSupport(activity.orderId, activity.resId, "support")

                            // The tracked fields come from the activity, with a fixed page label
                            // and three empty strings.
                            CrystalJumboTracker.track(
                        activity.source,
                        activity.orderId,
                        activity.resId,
                        activity.resName,
                        activity.city,
                        activity.userId,
                        "Order Details",
                        "",
                        "",
                        ""
                        )

                        // A non-null action item is resolved in the crystal action-item flow.
                        if (item != null) {
                            // The activity is passed as the context for resolving the action item.
                            CrystalActionUtils.resolveActionItem(item, activity, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
                        } else {
                            // Without an action item, chat opens through a deep link tagged with
                            // the order summary source and the order id.
                            UnifiedChatHelper.launchChatDeepLink(activity, null, "order_summary", activity.orderId)
                        }
                    }
                }
            }

            // The fragment receives the whole ButtonData, not just its click action.
            TYPE_ORDER_SCHEDULE_SELECTOR_FRAGMENT_TOGGLE_BUTTON_VH -> {
                (target as OrderScheduleSelectorFragment).let {fragment ->
                    (payload as ButtonData).let {data ->
                        fragment.handleButtonClick(data)

                    }
                }
            }

            // A null listener turns the click into a no-op, but the payload must still be a
            // ButtonData because that cast happens first.
            TYPE_UNIVERSAL_BUTTON_VH -> {
                (target as ButtonActionListener?).let {listener->
                    (payload as ButtonData).let {data ->
                        listener?.onButtonAction(data.clickAction)
                    }
                }
            }

            // The container is nullable, while the payload must be a FilterViewHolder.
            TYPE_FILTER_VH-> {
                (target as FilterObject.FilterContainer?).let {filterContainer ->
                    (payload as FilterViewHolder).let {vh ->
                        filterContainer?.takeIf { vh.adapterPosition != RecyclerView.NO_POSITION }?.let {
                            // This runs only when the container is non-null and the holder is
                            // still bound (adapter position is not NO_POSITION), so a click that
                            // arrives after the row was removed is dropped.
                            vh.listener?.onFilterSelected(filterContainer)
                        }
                    }
                }
            }

            // The toggle button's click action is handed to the fragment's action handler, and
            // nothing happens when that handler is null.
            TYPE_GENERIC_LISTING_TOGGLE_BUTTON_VH ->{
               (target as GenericListingFragment).let {
                   (payload as ButtonData).let {buttonData->
                       it.actionHandler?.handleAction(buttonData.clickAction)
                   }
               }
            }

            // When the bottom button or its click action is missing, nothing happens, tracking
            // included.
            TYPE_DETAILED_SCRATCHCARD_BOTTOM_CONTAINER -> {
                (target as DetailedScratchCardData.BottomContainerData).let { bottomContainerData ->
                    (payload as DetailedScratchCardActivityV2).let { scratchCardActivityV2 ->
                        bottomContainerData.button?.clickAction?.let { clickAction ->
                            AtomicLibInit.provider?.getTrackingProvider()?.
                                trackClick(bottomContainerData.button)
                            // The click is tracked before this check, so it is counted even when
                            // the activity can no longer act on it.
                            val activity = scratchCardActivityV2.takeIf {
                                // Kotlin's infix and evaluates both sides; the result is non-null
                                // only while the activity is neither finishing nor destroyed.
                                !it.isFinishing and !it.isDestroyed }
                            // The live activity becomes the context for resolving the action.
                            activity?.let {
                                // The handler is looked up in the registry by the activity's
                                // currentTag.
                                ClickActionHandlerRegistry.run {
                                    // When no handler is registered for that tag, the action is
                                    // dropped without error.
                                    getClickActionHandler(scratchCardActivityV2.currentTag)?.
                                        resolveClickAction(clickAction, it,
                                            flowType =
                                                FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
                                }
                            }
                        }
                    }
                }
            }

            // The story fragment is the target and its top container data is the payload.
            TYPE_Z_STORIES_VH -> {
                (target as ZStoryFragmentType4).let { storyFragmentType4 ->
                    (payload as ZStoriesTopContainer).let { topContainer ->
                        (storyFragmentType4.takeIf { it.isAdded})?.let { fragment ->
                            (fragment.activity)?.let { activity ->
                                (activity.takeIf { !it.isFinishing and !it.isDestroyed })?.let {
                                    // The action is resolved only when the fragment is added and
                                    // its activity is neither finishing nor destroyed.
                                    TrackingManager.provider?.resolveClickAction(activity ,topContainer.clickAction)
                                }
                            }
                        }

                        // Both tracking calls below run whether or not the action was resolved,
                        // including when the fragment has been detached.
                        AtomicLibInit.provider?.getTrackingProvider()?.trackEvent(
                            BaseTrackingData.fromTrackingDataList(
                                storyFragmentType4.storyData?.trackingDataList ), "tap", null
                        )

                        // The bottom container is tracked as a click through the same tracking
                        // provider.
                        AtomicLibInit.provider?.getTrackingProvider()?.let {
                            // When the story data is null, a null value is passed to trackClick.
                            it.trackClick(storyFragmentType4.storyData?.bottomContainer)
                        }
                    }
                }
            }

            // A null listener makes this branch a no-op.
            TYPE_PHOTOS_ACTIVITY_HEADER_VH -> {
                (target as PhotosListener?).let {listener ->
                    (payload as PhotosActivityView).let { view ->
                        if (listener != null) {
                            // The URL may be null when the view has no model or no confirmed crop.
                            val url = view.model?.confirmedCropUrl
                            // The listener must also be a PhotosViewModelHolder, or this cast
                            // fails.
                            val viewModel = (listener as PhotosViewModelHolder).viewModel
                            // The state object is changed in place through the view model.
                            val state = viewModel.state
                            // The URL is stored before the state update, so whatever reacts to the
                            // update can read it.
                            state.finalizedUrl = url
                            // After the state update, the hosting activity is finished.
                            state.updateState(4)
                            (viewModel.view as PhotosView).activity.finish()
                        }
                    }
                }
            }

            // A banner without an action button ignores the click.
            TYPE_CLOSING_BANNER -> {
                (target as ActionableButtonWithSubtitle).let { actionButton ->
                    (payload as ClosingBannerViewType1).let { closingBanner ->
                        actionButton.actionButton?.let {
                            // Only the inner button is passed on, not the wrapper that holds it.
                            closingBanner.listener?.onActionButtonClicked(actionButton = it)
                        }
                    }
                }
            }

            // The view holder is the target and the bubble data is the payload.
            TYPE_CHAT_BUBBLE_IMAGE_V2 -> {
                (target as ZiaImageChatBubbleViewHolder).let { vh ->
                    (payload as ZiaImageChatBubbleDataInterface).let { bubbleData ->
                        vh.currentData?.let {
                            // The download flag is set before rebinding, so setImage sees that the
                            // image should be fetched.
                            it.shouldDownload = true
                            // The holder's current data is rebound, and the payload is not used
                            // for this step.
                            vh.setImage(it)
                        }
                        // The callback receives the payload data and runs even when the holder has
                        // no current data.
                        vh.bubbleDataCallbacks?.onImageClicked(bubbleData)
                    }
                }
            }

            // The dialog is the target and the permission interaction is the payload.
            TYPE_RATIONALE_DIALOG_POSITIVE_BUTTON -> {
                (target as Dialog).let { dialog ->
                    (payload as PermissionUtils.PermissionInteraction).let { interaction ->
                        dialog.dismiss()
                        // The dialog is dismissed before the positive callback runs, so any dialog
                        // or request the callback opens does not sit under the rationale.
                        interaction.onPositiveButtonClicked()
                    }
                }
            }

            // The interaction receives the banner's data, not the banner view itself.
            TYPE_ERROR_BANNER_VIEW -> {
                (target as ErrorStateBannerView.ErrorBannerInteraction).let { interaction ->
                    (payload as ErrorStateBannerView).let { bannerData ->
                        interaction.onBannerClicked(bannerData.data)
                    }
                }
            }

            // This branch and the next have the same shape for two fragment types, sharing
            // HeaderData as the payload.
            TYPE_CRYSTAL_HEADER -> {
                (target as CrystalFragmentV3).let { fragment ->
                    (payload as HeaderData).let { headerData ->
                        fragment.onHeaderClicked(headerData)
                    }
                }
            }

            // This is the same header handling for the V2 fragment.
            TYPE_CRYSTAL_V2_HEADER -> {
                (target as CrystalFragmentV2).let { fragment ->
                    (payload as HeaderData).let { headerData ->
                        fragment.onHeaderClicked(headerData)
                    }
                }
            }

            // Haptic feedback comes first, then the action is handled, then the click is tracked.
            TYPE_EXP_PAGE_BOTTOM_CONTAINER_BUTTON -> {
                (target as ExperiencePageFragment).let { fragment ->
                    (payload as BottomContainer).let { bottomContainerData ->
                        view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        // The fragment's activity is passed and may be null if the fragment is
                        // detached.
                        ExperiencePageFragment.handleClickAction(bottomContainerData.button?.clickAction, fragment.activity)
                        TrackingManager.provider?.getTrackingProvider()?.
                            trackClick(bottomContainerData.button)
                    }
                }
            }

            // The fragment receives the tapped image data and decides the action.
            TYPE_MAPS_ACTION_VH_BUTTON -> {
                (target as DiningMapsFragment).let { fragment ->
                    (payload as ImageData).let { action ->
                        fragment.handleImageClick(action)
                    }
                }
            }

            // Only button1 of the bottom container is handled and tracked here.
            TYPE_RES_PAGE_BOTTOM_CONTAINER -> {
                (target as ResPageV2Fragment).let { fragment ->
                    (payload as com.zomato.dining.resPageV2.BottomContainer).let { bottomContainerData ->
                        view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        // The static handler receives the fragment, the action and the fragment's
                        // activity.
                        ResPageV2Fragment.handleClickAction(fragment, bottomContainerData.button1?.clickAction, fragment.activity)
                        TrackingManager.provider?.getTrackingProvider()?.
                            trackClick(bottomContainerData.button1)
                    }
                }
            }

            // There is no haptic feedback or tracking here, unlike the bottom container branch.
            TYPE_RES_PAGE_INFO_CONTAINER -> {
                (target as ResPageV2Fragment).let { fragment ->
                    (payload as TopContainer).let { topContainer ->
                        ResPageV2Fragment.handleClickAction(fragment, topContainer.infoContainer.clickAction,
                            fragment.activity)
                    }
                }
            }

            // The payload is nullable, so a missing container still reaches the interactor.
            TYPE_ZOMATO_PAY_STATUS_PAGE_BOTTOM_CONTAINER ->{
                (target as ZPayDiningStatusFragment).let { fragment ->
                    (payload as ZPayDiningStatusPageBottomContainer?).let { bottomContainer ->
                        fragment.interactor?.onButtonClicked(bottomContainer?.button)
                        // Both interactor calls run even when the container is null, in that case
                        // with a null button and a null action.
                        fragment.interactor?.handleClickAction(bottomContainer?.button?.clickAction, null)
                    }
                }
            }

            else -> {
                (target as IconData).let {data ->
                    (payload as ZomatoPayV3CartFragment).let {fragment ->
                        TrackingManager.provider?.getTrackingProvider()?.
                            trackClick(data)
                        // This is the fallback branch: the icon click is tracked, then its action
                        // goes to the fragment's action handler.
                        fragment.getActionHandler().handleAction(
                            data.clickAction)
                    }
                }
            }
        }
    }

    /**
     * Each value must be unique, because when runs the first matching branch; a new constant with
     * no matching branch falls through to the else handler.
     */
    companion object {
        const val TYPE_PROMO_HEADER_VH = 0
        const val TYPE_CART_CREDITS_VH = 1
        const val TYPE_CART_HEADER_VH = 2
        const val TYPE_CART_BUTTON_VH = 3
        const val TYPE_CART_ITEM_VH = 4
        const val TYPE_CART_USER_INFO_VH = 5
        const val TYPE_CART_BILL_ITEM_VH = 6
        const val TYPE_PROMO_VH = 7
        const val TYPE_PROMO_V3 = 8
        const val TYPE_USER_ORDERS_VH = 9
        const val TYPE_ORDER_SUMMARY_HEADER_VH = 10
        const val TYPE_ORDER_SCHEDULE_SELECTOR_FRAGMENT_TOGGLE_BUTTON_VH = 11
        const val TYPE_UNIVERSAL_BUTTON_VH = 12
        const val TYPE_FILTER_VH = 13
        const val TYPE_GENERIC_LISTING_TOGGLE_BUTTON_VH = 14
        const val TYPE_DETAILED_SCRATCHCARD_BOTTOM_CONTAINER = 15
        const val TYPE_Z_STORIES_VH = 16
        const val TYPE_PHOTOS_ACTIVITY_HEADER_VH = 17
        const val TYPE_CLOSING_BANNER = 18
        const val TYPE_CHAT_BUBBLE_IMAGE_V2 = 19
        const val TYPE_RATIONALE_DIALOG_POSITIVE_BUTTON = 20
        const val TYPE_ERROR_BANNER_VIEW = 21
        const val TYPE_CRYSTAL_HEADER = 22
        const val TYPE_CRYSTAL_V2_HEADER = 23
        const val TYPE_EXP_PAGE_BOTTOM_CONTAINER_BUTTON = 24
        const val TYPE_MAPS_ACTION_VH_BUTTON = 25
        const val TYPE_RES_PAGE_BOTTOM_CONTAINER = 26
        const val TYPE_RES_PAGE_INFO_CONTAINER = 27
        const val TYPE_ZOMATO_PAY_STATUS_PAGE_BOTTOM_CONTAINER = 28
    }
}
