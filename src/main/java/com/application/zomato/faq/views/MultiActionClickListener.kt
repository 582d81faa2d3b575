/*
 * Routes a View click to one of many screen and view-holder handlers, picking the handler by an
 * integer code fixed at construction. Each instance holds that code plus two untyped references.
 * onClick casts them to the types the code expects and calls the matching listener, fragment,
 * view-model or tracking method. Nothing is checked when the listener is built, so callers must
 * set the code, target and payload together; a mismatch only shows up as a cast failure when the
 * view is clicked.
 */
package com.application.zomato.faq.views

import android.view.View
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.red.screens.cancelmembership.RefundGoldFeedbackActivity
import com.application.zomato.tabbed.data.TopContainer
import com.application.zomato.user.drawer.DrawerFragment
import com.calvizo.calvizoCommonsKit.base.data.RiderTipSnippetData
import com.calvizo.calvizoCommonsKit.ui.snippets.ridertip.RiderTipSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip.CartPromoStripData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip.CartPromoStripSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingsSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput.PromoInputData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput.PromoInputSnippet
import com.grofers.quickdelivery.quickDeliveryCrystalPage.data.interaction.OpenTipCartAction
import com.grofers.quickdelivery.ui.screens.cart.utils.CartMetaMapper
import com.grofers.quickdelivery.ui.screens.cart.views.CartFragment
import com.grofers.quickdelivery.ui.widgets.BType115Meta
import com.library.zomato.ordering.data.PromoHeaderDataWrapper
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.ToolTipConfigData
import com.library.zomato.ordering.gifting.GiftingFragment
import com.library.zomato.ordering.gifting.GiftingPageFetchResponse
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LeaderBoardHeaderData
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.data.BaseExpandableHeaderData
import com.library.zomato.ordering.menucart.rv.data.PreviousOrderRailRVData
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplate1Data
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCreditsVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBottomButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartUserInfoViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartRemovableBillItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.PromoHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CartButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.PreviousOrderRailViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CustomisationGroupViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ReorderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ExpandableHeaderViewHolder
import com.library.zomato.ordering.menucart.views.CartFullPageFragment
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.offerwall.v3.repo.PromoWallBottomContainerData
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.atom.ZUKButton
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicLibInit

/**
 * Shared click listener: [actionType] selects how [target] and [payload] are handled.
 */
class MultiActionClickListener : View.OnClickListener {
    /**
     * Codes 0 to 9 and 11 to 28 have their own branches; 10 and every other value fall through to
     * the order-history branch at the end of onClick.
     */
    val actionType: Int
    /**
     * The roles are not fixed: in codes 2, 3, 5, 11, 13, 15, 17, 23 and 28 the data object sits in
     * target and the fragment or view holder in payload, the reverse of the other codes.
     */
    val payload: Any?
    val target: Any?

    constructor(actionType: Int, target: Any?, payload: Any?) : super() {
        // Values are stored as given with no type check; the casts in onClick are the only place
        // the pairing is enforced.
        this.actionType = actionType
        this.target = target
        this.payload = payload
    }

    /**
     * Pins the code to 1, so this form always reaches the branch that expects a ButtonData payload
     * and a GoldCartFragment target.
     */
    constructor(buttonData: ButtonData?, fragment: GoldCartFragment) : super() {
        this.actionType = 1
        this.payload = buttonData
        this.target = fragment
    }

    /**
     * Every branch uses unchecked casts. A wrong type, or null where a non-null type is expected,
     * throws at click time. Branches casting to a nullable type (such as 1, 6, 7, 8, 9, 13, 14,
     * 19, 27, 28) accept a null reference there.
     */
    override fun onClick(view: View) {
        when (actionType) {
            // Only the toolbar's interaction callback is invoked; it is skipped when interaction
            // is null.
            0 -> {
                val toolbar = target as GenericFaqToolbar
                val data = payload as ButtonData
                toolbar.interaction?.onButtonClicked()
            }
            1 -> {
                // A null payload is allowed here and leads to the retry path below.
                val buttonData = payload as ButtonData?
                val fragment = target as GoldCartFragment
                // The let block ends in Unit so it always yields a non-null value; otherwise a
                // null result from handleClickAction would also trigger the elvis fallback and
                // refresh the cart after handling the action.
                buttonData?.clickAction?.let {
                    fragment.handleClickAction(it)
                    Unit
                } ?: run {
                    val viewModel = fragment.cartViewModel
                    viewModel.trackRetryButtonClicked(
                        fragment.cartViewModel?.cartModel?.paymentInstrument?.paymentMethodId.orEmpty(),
                        fragment.cartViewModel?.cartModel?.paymentInstrument?.paymentMethodType.orEmpty())
                    fragment.refreshCart()
                }
            }
            2 -> {
                val data = target as ActionItemData
                // The activity is used as the context in which the action item is resolved.
                val activity = payload as RefundGoldFeedbackActivity
                CrystalActionUtils.resolveActionItem(data, activity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
            }
            3 -> {
                val topContainer = target as TopContainer
                val fragment = payload as DrawerFragment
                // The presence of a click action on this container's right icon only chooses the
                // branch; the action actually posted is read from the view model's current header
                // data, not from topContainer.
                if (topContainer.rightIcon?.clickAction != null) {
                    val viewModel = fragment.viewModel
                    // With no view model nothing is posted, but the tracking call below still
                    // runs.
                    if (viewModel != null) {
                        viewModel.actionItemData.postValue(
                            ConsumableEvent(viewModel.headerData.value?.header?.topContainer?.rightIcon?.clickAction)
                        )
                    }
                } else {
                    // With no click action the icon acts as a dismiss: the banner is hidden and
                    // the dismiss count is updated under the two keys passed in.
                    fragment.bannerView?.visibility = View.GONE
                    DrawerFragment.updateBannerDismissCount(
                        "sidemenu_banner_dismiss_session_id",
                        "sidemenu_banner_user_dismiss_count"
                    )
                }
                val rightIcon = topContainer.rightIcon
                // Tracking runs in both branches, after the action or the dismiss.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(rightIcon)
            }
            4 -> {
                val snippet = target as RiderTipSnippet
                val data = payload as RiderTipSnippetData
                // The safe cast yields null when the action data is missing or of another type,
                // and the interaction then receives a null flag.
                val action = data.bottomButton.clickAction?.actionData as? OpenTipCartAction
                snippet.interaction.onTipRiderButtonClicked(action?.defaultTipFlag)
            }
            5 -> {
                val data = target as CartPromoStripData
                val snippet = payload as CartPromoStripSnippet
                // A button with a click action marks the strip as tappable; without one the tap is
                // treated as removing the promo.
                if (data.promoHeaderData?.button?.clickAction != null) {
                    snippet.listener?.onCartPromoStripClicked(data)
                } else {
                    snippet.listener?.onPromoRemoveClicked(data)
                }
            }

            6 -> {
                val child = payload as PrintSettingData.SettingData.RightSectionData.ChoiceData?
                val snippet = target as PrintSettingsSnippet
                // Returns from onClick entirely when there is no listener, so nothing else runs
                // for this click.
                val listener = snippet.listener ?: return
                // A null choice forwards a null choice type to the listener.
                listener.onSideSettingClicked(child?.choiceType)
            }
            7 -> {
                val snippet = target as PromoInputSnippet
                val data = payload as PromoInputData?
                snippet.onPromoInputClicked(data)
            }
            8 -> {
                val fragment = target as CartFragment
                val type115Meta = payload as BType115Meta?
                fragment.performAction(CartMetaMapper.map(type115Meta))
            }
            9 -> {
                val innerView = target as MenuFab.MenuFabInnerView
                val toolTipConfigData = payload as ToolTipConfigData?
                innerView.onToolTipClicked(toolTipConfigData)
            }
            11 -> {
                val giftingData = target as GiftingPageFetchResponse
                val fragment = payload as GiftingFragment
                // Same Unit pattern as code 1: a bottom-button action is handled if present;
                // otherwise the page is fetched again with the response's postback params.
                giftingData.bottomButton?.clickAction?.let {
                    fragment.handleClickAction(it)
                    Unit
                } ?: run {
                    fragment.fetchPageData(giftingData.postbackParams)
                }
            }
            12 -> {
                val fragment = target as InstructionsFragment
                val button = payload as ZUKButton
                // Fragment.view is null before the view is created or after it is destroyed, so
                // the keyboard is hidden only while the fragment has a view.
                val fragmentView = fragment.view
                if (fragmentView != null) {
                    KeyboardHelper.hideKeyboard(button.context, fragmentView)
                }
            }
            13 -> {
                val data = target as LeaderBoardHeaderData?
                val fragment = payload as LeaderBoardFragment
                val clickAction = data?.rightButton?.clickAction
                // A non-null clickAction implies data and rightButton are non-null, which lets
                // data be used without a safe call inside this block. requireActivity throws if
                // the fragment is not attached at click time.
                if (clickAction != null) {
                    OrderingUiKitHelper.trackClickEvent(data.rightButton, "tap", null, null, null)
                    CrystalActionUtils.resolveActionItem(
                        clickAction,
                        fragment.requireActivity(),
                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
            }
            14 -> {
                val holder = target as ExpandableHeaderViewHolder
                val data = payload as BaseExpandableHeaderData?
                holder.onHeaderClicked(data)
            }
            15 -> {
                val data = target as MenuCustomisationGroupTemplate1Data
                val holder = payload as CustomisationGroupViewHolder
                // Only an explicit false counts as disabled; a null isEnabled is handled as
                // enabled.
                if (data.isEnabled == false) {
                    holder.interaction.onDisabledGroupClicked()
                } else {
                    holder.interaction.onGroupClicked(data)
                }
            }
            16 -> {
                val holder = target as CartButtonViewHolder
                val data = payload as ButtonData
                holder.listener?.onActionClicked(data.clickAction)
            }
            17 -> {
                val data = target as PreviousOrderRailRVData
                val holderData = payload as PreviousOrderRailViewHolder
                // The shared data object is changed in place before rebinding, so the new limit
                // persists for any later bind of the same object.
                data.maxLimit = 0
                holderData.bindData(data)
            }
            18 -> {
                val holder = target as PromoHeaderViewHolder
                val dataWrapper = payload as PromoHeaderDataWrapper
                // The click action and the button may be null; both calls are still made, with the
                // action first and tracking second.
                holder.listener?.onClickAction(dataWrapper.promoHeaderData?.button?.clickAction)
                OrderingUiKitHelper.trackClickEvent(dataWrapper.promoHeaderData?.button, "tap", null, null, null)
            }
            19 -> {
                val holder = target as ReorderViewHolder
                val data = payload as ImageData?
                holder.interaction?.onImageClicked(data, null)
            }
            20 -> {
                val holder = target as CartCreditsVH
                val data = payload as CartCreditsData
                val popupObject = data.popupObject
                // Without popup data the click does nothing.
                if (popupObject != null) {
                    holder.listener.onPopupClickedFromCartCreditVH(popupObject)
                }
            }
            21 -> {
                val holder = target as CartHeaderViewHolder
                val data = payload as CartHeaderData
                // The bottom button is read without a null check, so CartHeaderData must carry
                // one.
                holder.listener?.onBottomButtonClicked(data.bottomButton.clickAction)
            }
            22 -> {
                val holder = target as CartItemViewHolder
                val data = payload as ButtonData
                holder.listener?.onClickChangeFreeDishButton(data.clickAction)
            }
            23 -> {
                val removeData = target as CartUserInfoData
                val viewHolder = payload as CartUserInfoViewHolder
                // Tracking is sent before the action is handled, even when the right button or its
                // action is null.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(removeData.rightButton)
                viewHolder.handleClickAction(removeData.rightButton?.clickAction)
            }
            24 -> {
                val removableBillItemViewHolder = target as CartRemovableBillItemViewHolder
                val data = payload as CartRemovableBillItemData
                removableBillItemViewHolder.interaction.onRemoveBillItemClicked(data)
            }
            25 -> {
                val holder = target as CartBottomButtonViewHolder
                val data = payload as ButtonData
                holder.interaction?.onBottomRightButtonClicked(data.clickAction)
            }
            26 -> {
                val fragment = target as CartFullPageFragment
                val iconData = payload as IconData
                // The action is handled with a null second argument and then tracked; with no view
                // model only the tracking runs.
                fragment.viewModel?.handleActionItemClick(iconData.clickAction, null)
                OrderingUiKitHelper.trackClickEvent(iconData, "tap", null, null, null)
            }
            27 -> {
                val renderer = target as PromoViewRenderer
                val data = payload as PromoVHData?
                renderer.onPromoClicked(data)
            }
            28 -> {
                val data = target as PromoWallBottomContainerData?
                val fragment = payload as PromoFragmentV3
                // Tracking goes through AtomicLibInit's provider here, not TrackingManager as in
                // codes 3 and 23, and runs whether or not the view model exists.
                AtomicLibInit.provider?.getTrackingProvider()?.trackClick(data?.button)
                fragment.viewModel?.resolveAction(null, data?.button?.clickAction, null)
            }
            // Also reached for action type 10.
            else -> {
                // target and payload must be an order history holder and item data; any other
                // pairing with an unlisted code throws here.
                val holder = target as OrderHistoryViewHolder
                val data = payload as OrderItemCardData
                // adapterPosition is read at click time, so it reflects the holder's current place
                // in the list rather than where it was when bound.
                holder.clickListener.onOrderItemClicked(data.tabId, holder.adapterPosition)
            }
        }
    }
}
