/*
 * Routes click events for many unrelated screens, cards and list rows through one
 * View.OnClickListener, picking the behaviour with the integer caseId given at construction. Each
 * branch casts target and payload to the pair of types that branch expects, then forwards the
 * click to a listener, fragment, view model or action resolver found on them. The types of target
 * and payload change from branch to branch, so the caller must pass exactly the objects that its
 * caseId's branch casts to; a mismatch throws ClassCastException when the view is clicked. Every
 * caseId from 0 to 28 has its own branch, and every other value goes to the final branch, which
 * expects a ButtonData and a TabularBottomSheet.
 */
package com.application.zomato.red.planpage.view

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.R
import com.application.zomato.red.screens.cancelmembership.RefundGoldFeedbackActivity
import com.application.zomato.red.screens.refundMembership.view.ProMembershipRefundFragment
import com.application.zomato.subscription.view.SubscriptionFragment
import com.application.zomato.zfe.MealPlanInfoCenterViewData
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageData
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.calvizo.calvizoCommonsKit.base.data.CancelOrderTimerData
import com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrderTimer.CancelOrderTimerView
import com.calvizo.calvizoCommonsKit.ui.snippets.printIntroduction.FeatureData
import com.calvizo.calvizoCommonsKit.ui.snippets.printIntroduction.PrintIntroductionView
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingsSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typegridcategorycard.TypeGridCategoryCardView
import com.clevertap.android.sdk.inbox.e_2
import com.google.android.exoplayer2.ExoPlayer
import com.grofers.quickdelivery.ui.screens.cart.utils.CartMetaMapper
import com.grofers.quickdelivery.ui.screens.cart.views.CartFragment
import com.grofers.quickdelivery.ui.screens.pdpGallery.PdpGalleryAdapter
import com.grofers.quickdelivery.ui.widgets.BType115Meta
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.CheckoutCartBillItemView
import com.library.zomato.ordering.menucart.rv.data.DeliveryMenuHeaderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoErrorData
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartIconTextViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartV2OnTimeViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOrderItemsViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartPromoErrorViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.OrderItemRailViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CartButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuHeaderViewHolder
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.library.zomato.ordering.orderForSomeOne.view.OrderForSomeOneFragment
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.SearchV14FragmentRunnable
import com.library.zomato.ordering.searchv14.tracking.SearchV14Tracker
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.views.TabularBottomSheet
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.search.data.TopRightTextContainer
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.zdatakit.utils.Utils

/**
 * caseId picks the branch in onClick; target and payload are kept untyped and are cast only at
 * click time, so the same pair can mean a fragment plus data in one case and data plus a view
 * holder in another.
 */
class ClickListenerAction(val caseId: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(it: View) {
        // Local alias for OrderingUiKitHelper, used for click tracking in cases 5 and 23.
        val helper = OrderingUiKitHelper
        when (caseId) {
            0 -> {
                // GenericSignupBottomSheet
                val holder = target as GenericSignupBottomSheet.Holder
                val sheet = payload as GenericSignupBottomSheet
                // Submission goes ahead only when both fields hold non-blank text; otherwise the
                // click does nothing and no message is shown.
                if (holder.firstField.text.isNotBlank() &&
                    holder.secondField.text.isNotBlank()) {
                    // The button enters its loading state before the listener is called. If the
                    // sheet has no listener, the button still shows loading.
                    holder.button.setLoading(true)
                    sheet.listener?.onSubmit()
                }
            }

            1 -> {
                //RefundGoldFeedbackActivity
                val activity = target as RefundGoldFeedbackActivity
                val data = payload as ActionItemData
                activity.handleActionItem(data)
            }

            2 -> {
                //ProMembershipRefundFragment
                val data = target as ButtonData
                val fragment = payload as ProMembershipRefundFragment
                val clickAction = data.clickAction
                // The refund interaction is notified, and the fragment resolves the action, only
                // when the button carries a click action; a button without one is ignored
                // entirely.
                clickAction?.let {
                    fragment.refundInteraction?.onRefundButtonClicked(data)
                    fragment.handleClickAction(it)
                }
            }

            3 -> {
                //SubscriptionFragment
                val fragment = target as SubscriptionFragment
                val data = payload as ImageData
                fragment.viewModel?.resolveAction(data.clickAction)
            }

            4 -> {
                //ZFEOnboardingFragment
                val data = target as MealPlanInfoCenterViewData
                val fragment = payload as ZFEOnboardingFragment
                // The click is tracked whether or not buttonData is null. The action is handed to
                // the click handler only when both the button and its click action are present.
                AtomicLibInit.provider?.getTrackingProvider()
                    ?.trackClick(data.buttonData)
                val buttonData: ButtonData? = data.buttonData
                if (buttonData != null) {
                    val clickAction: ActionItemData? = buttonData.clickAction
                    if (clickAction != null) {
                        fragment.clickHandler?.handleClickAction(clickAction)
                    }
                }
            }

            5 -> {
                //ZomatoMoneyLandingPageFragment
                val data = target as ZomatoMoneyLandingPageFragment
                val pageData = payload as ZomatoMoneyLandingPageData.RightButtonData
                // Returns early when the fragment is not attached, because detached fragments have
                // no activity to resolve the action against.
                val activity = data.takeIf { fragment -> fragment.isAdded }?.activity ?: return
                // A finishing or destroyed activity is also skipped, so no navigation starts from
                // a screen that is going away.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                val clickAction: ActionItemData? = pageData.clickAction
                clickAction?.apply {
                    CrystalActionUtils.handleClickAction(
                        clickAction,
                        activity,
                        null,
                        null,
                        null,
                        null,
                        FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                    // Tracking runs inside apply, so a button with no click action is neither
                    // resolved nor tracked.
                    helper.trackClickEvent(pageData)
                }
            }

            6 -> {
                //ZomatoPayV3CartFragment
                val fragment = target as ZomatoPayV3CartFragment
                val data = payload as ButtonData?
                it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // The typed amount is read as text with grouping commas removed, e.g. "1,250"
                // becomes "1250", so it can be compared with the plain number from the view model.
                val updatedAmount = "${
                    fragment.binding.inputField.zTextInputField?.editText?.text
                }".replace(",", "")

                val middleContainer =
                    fragment.getViewModel().getInputTextLiveData().value?.middleContainer?.inputData?.titleData?.text
                // When the typed amount equals the title text of the middle container, the bottom
                // container's action runs with no amount. Any other value runs the button's own
                // action with the typed amount. Only this second path records a click.
                if ("${middleContainer}" == updatedAmount)
                    fragment.getViewModel().handleClickAction(
                        fragment.getViewModel().getInputTextLiveData().value?.bottomContainer?.bottomClickAction,
                        null
                    )
                else {
                    fragment.getViewModel().handleClickAction(
                        data?.clickAction,
                        updatedAmount
                    )
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(data)
                }
            }

            7 -> {
                //CancelOrderTimerView
                val cancelOrderTimerView = target as CancelOrderTimerView
                val data = payload as CancelOrderTimerData
                cancelOrderTimerView.listener?.onCancelOrderTimerButtonClicked(data)
            }

            8 -> {
                //PrintIntroductionView
                val printIntroductionView = target as PrintIntroductionView
                val data = payload as FeatureData
                printIntroductionView.listener?.onPrintKnowMoreClicked(data.bottomSheetKnowMore)
            }

            9 -> {
                //PrintSettingsSnippet
                val printSettingsSnippet = target as PrintSettingsSnippet
                val data: PrintSettingData.SettingData.RightSectionData.ChoiceData? =
                    payload as PrintSettingData.SettingData.RightSectionData.ChoiceData?
                printSettingsSnippet.listener?.onSideSettingClicked(data?.choiceType)
            }

            10 -> {
                // TypeGridCategoryCardView
                val typeGridCategoryCardListener =
                    target as TypeGridCategoryCardView.TypeGridCategoryCardListener?
                val view = payload as TypeGridCategoryCardView
                // The listener comes from target and may be null, in which case the card click is
                // dropped. The card view itself only supplies its data.
                typeGridCategoryCardListener?.onTypeGridCategoryCardClicked(view.data)
            }

            11 -> {
                // CleverTap inbox message view
                val messageView = target as e_2
                // The player may be null; the volume is then read as 0f.
                val player = payload as ExoPlayer?
                val volume = player?.volume ?: 0f
                // Toggles mute. Any positive volume, e.g. 0.4f, becomes 0f and the drawable on n
                // switches to the volume-off icon. Exactly 0f becomes full volume 1f with the
                // volume-on icon. A negative reading matches neither branch, so nothing changes.
                if (volume > 0f) {
                    player?.volume = 0f
                    messageView.n.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            messageView.b.resources,
                            R.drawable.ct_volume_off,
                            null
                        )
                    )
                } else if (volume == 0f) {
                    player?.volume = 1f
                    messageView.n.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            messageView.b.resources,
                            R.drawable.ct_volume_on,
                            null
                        )
                    )
                }
            }

            12 -> {
                // CartFragment
                val fragment = target as CartFragment
                val meta = payload as BType115Meta
                // The widget meta is first converted by CartMetaMapper into the form that
                // performAction accepts.
                fragment.performAction(CartMetaMapper.map(meta))
            }

            13 -> {
                //PdpGalleryAdapter
                val adapter = target as PdpGalleryAdapter
                val viewHolder = payload as PdpGalleryAdapter.PdpGalleryViewHolder
                // The listener gets the clicked row's position before the selection state changes.
                adapter.listener.onImageClicked(viewHolder.bindingAdapterPosition)
                val pos = viewHolder.bindingAdapterPosition
                // Redraws the previously selected row, stores the new selection, then redraws the
                // clicked row, so both rows rebind. For example, with row 2 selected and row 5
                // clicked, row 2 is notified, selectedPosition becomes 5, and row 5 is notified.
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = pos
                adapter.notifyItemChanged(pos)
            }

            14 -> {
                //CheckoutCartBillItemView
                val checkoutCartBillItemView = target as CheckoutCartBillItemView
                val data = payload as ZDineCheckoutBillItemType1Data
                // Passes the second button's click action, which may be null, along with the whole
                // bill item data so the listener has its context.
                checkoutCartBillItemView.listener?.onButtonTwoClicked(data.buttonTwoData?.clickAction, data)
            }

            15 -> {
                //MenuHeaderViewHolder
                val data = target as DeliveryMenuHeaderItemData
                val viewHolder = payload as MenuHeaderViewHolder
                // The header click is tracked before the listener acts on it, even when the view
                // holder has no listener.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data)
                viewHolder.listener?.onMenuHeaderButtonClicked(data.clickAction)
            }

            16 -> {
                val viewHolder = target as OrderItemRailViewHolder
                val data = payload as ItemsCardRVData
                // Forwards the header's right icon button together with the row's current adapter
                // position.
                viewHolder.listener.orderItemRightAction(data.header?.rightIconButton,viewHolder.adapterPosition)
            }

            17 -> {
                //CartButtonViewHolder
                val viewHolder = target as CartButtonViewHolder
                val data = payload as ButtonData
                viewHolder.listener?.onCartButtonClicked(data)
            }

            18 -> {
                //CartHeaderViewHolder
                val cartHeaderViewHolder = target as CartHeaderViewHolder
                val data = payload as CartHeaderData
                cartHeaderViewHolder.handleClickAction(data.clickAction)
            }

            19 -> {
                //CartItemViewHolder
                val viewHolder = target as CartItemViewHolder
                val data = payload as CartOrderItemData
                // Edits the customizations of the clicked cart item, identified by its order item
                // and the view holder's current position.
                viewHolder.listener?.onClickEditCustomizations(data.orderItem, viewHolder.currentPosition, false)
            }

            20 -> {
                //CartOrderItemsViewHolder
                val data = target as CartOrderItemsData
                val viewHolder = payload as CartOrderItemsViewHolder
                // The expanded flag is flipped on the data object itself, not only on the view,
                // and the icon then follows the new state: up triangle when expanded, down
                // triangle when collapsed.
                data.expanded = !data.expanded
                viewHolder.expandIcon.text = ResourceUtils.getString(
                    if (data.expanded)
                        R.string.icon_font_up_triangle
                    else
                        R.string.icon_font_down_triangle)
                // The listener is told the new state after the icon has been updated.
                viewHolder.listener?.onExpandToggled(data.expanded)
            }

            21 -> {
                //CartPromoErrorViewHolder
                val viewHolder = target as CartPromoErrorViewHolder
                val data = payload as CartPromoErrorData
                // Only the error state from the data is passed on, not the whole data object.
                viewHolder.listener?.onPromoErrorStateClicked(data.state)
            }

            22 -> { //CartIconTextViewHolder
                val viewHolder = target as CartIconTextViewHolder
                val listener = payload as CartIconTextViewHolder.ClickListener
                // The section click reaches the listener only when the bound section data has a
                // click action.
                if ((viewHolder.sectionData?.clickAction) != null) {
                    listener.onSectionClicked(viewHolder.sectionData)
                }
            }

            23 -> { //CartV2OnTimeViewHolder
                val data = target as ButtonData
                val viewHolder = payload as CartV2OnTimeViewHolder
                // The target ButtonData is used only for the "tap" tracking event. The action that
                // runs comes from the view holder's on-time data suffix button, which may be null.
                helper.trackEvent(data, "tap")
                viewHolder.listener.onSuffixButtonClicked(viewHolder.onTimeData?.subtitleData?.suffixButton?.clickAction)
            }

            24 -> { //PromoViewRenderer
                val promoViewRenderer = target as PromoViewRenderer
                val promoVHData = payload as PromoVHData
                // The renderer handles the promo click itself; no listener is involved here.
                promoViewRenderer.onPromoClicked(promoVHData)
            }
            25 -> { //OrderHistoryViewHolder
                val orderHistoryViewHolder = target as OrderHistoryViewHolder
                val orderItemCardData = payload as OrderItemCardData
                // Passes the card's tab id and the holder's current adapter position to the item
                // click listener.
                orderHistoryViewHolder.clickListener.let { itemClickListener ->
                    itemClickListener.onOrderItemClicked(
                        orderItemCardData.tabId,
                        orderHistoryViewHolder.adapterPosition,)
                }
            }
            26->{ //OrderForSomeOneFragment
                val orderForSomeOneFragment= target as OrderForSomeOneFragment
                val buttonData = payload as ButtonData
                // The safe cast sends null to handleApiCallAction whenever the button's action
                // data is missing or is not an ApiCallActionData.
                orderForSomeOneFragment.viewModel?.handleApiCallAction(buttonData.clickAction?.actionData as? ApiCallActionData)
            }
            27 -> {
                // SearchV14Fragment
                val fragment = target as SearchV14Fragment
                val topRightTextContainer = payload as TopRightTextContainer
                // Uses the same attached, not finishing and not destroyed guard as case 5 before
                // resolving the action. The fragment is passed as the last argument of
                // resolveClickAction.
                val activity = fragment.takeIf { searchFragment -> searchFragment.isAdded }?.activity ?: return
                if (!activity.isFinishing && !activity.isDestroyed) {
                    CrystalActionUtils.resolveClickAction(
                        topRightTextContainer.clickAction,
                        activity,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fragment
                    )
                }
            }

            28 -> { //SearchV14Fragment tag
                val data = target as TagData
                val fragment = payload as SearchV14Fragment
                val clickAction=data.clickAction
                // Only a tag whose action type is "scroll_to_top" does anything; a tag with any
                // other type, or with no action, is ignored.
                clickAction?.let {action->
                    action.actionType?.let { actionType ->
                        if(actionType =="scroll_to_top") {
                            // The tag click is tracked first, then the scroll-to-top control is
                            // hidden.
                            SearchV14Tracker.trackTagClick(data, fragment.getTrackingInfo(), fragment.resultsView)
                            fragment.scrollToTopView?.visibility = View.GONE
                            // The scroll is posted to the results view with position 0, so it runs
                            // on a later pass of the main thread's queue rather than during this
                            // click.
                            fragment.resultsView?.post(
                                SearchV14FragmentRunnable(
                                    fragment,
                                    0
                                )
                            )
                            // The app bar is expanded so the top of the screen shows again
                            // together with the first results.
                            fragment.appBarLayout?.setExpanded(true)
                        }
                    }
                }
            }

            else -> {
                //TabularBottomSheet
                val data = target as ButtonData?
                val fragment = payload as TabularBottomSheet

                // A deeplink is opened only when the button, its click action and
                // DeeplinkActionData are all present; any other action type is not handled in this
                // branch.
                if (data != null
                    && data.clickAction != null
                    && data.clickAction?.actionData is DeeplinkActionData
                ) {
                    Utils.openDeeplink(
                        it.context,
                        (data.clickAction?.actionData as DeeplinkActionData).url,
                        null
                    )
                }

                // The sheet is dismissed in every case, including when no deeplink was opened or
                // data is null.
                fragment.dismiss()
            }
        }
    }
}
