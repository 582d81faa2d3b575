/*
 * Routes a single View click to one of many screen-specific handlers, chosen by the integer
 * actionType given at construction. The two untyped values, payload and owner, are cast inside
 * each branch to the types that branch expects, and which one holds the data and which the handler
 * varies from branch to branch. A typical branch casts both values, optionally logs or tracks the
 * click, then forwards a click action or data object to a listener, view model or fragment method.
 * No state is kept between clicks apart from what the branches mutate on the objects they receive.
 */
package com.application.zomato.bookmarks.views.snippets.viewholders

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.bookmarks.BookmarkTrackingHelper
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.tabbed.data.BottomContainer
import com.application.zomato.tabbed.data.TopContainer
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.trainOrdering.TrainOrderingFragment
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.profile.model.FeedReviewItemRvData
import com.application.zomato.user.profile.viewHolder.FeedReviewViewHolder
import com.application.zomato.user.profile.viewModel.FeedReviewItemViewModel
import com.application.zomato.zfe.MealPlanInfoBottomViewData
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliverySnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.instructionListSnippet.InstructionListSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalType2Snippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip.CartPromoStripData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip.CartPromoStripSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingsSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typesuggestedkeywords.SuggestedKeywordsSnippet
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTable
import com.library.zomato.ordering.crystal.viewholder.CrystalViewHolder
import com.library.zomato.ordering.data.CartOfferAvailableStripData
import com.library.zomato.ordering.data.OffersBottomSheetData
import com.library.zomato.ordering.data.PaymentsDataWrapper
import com.library.zomato.ordering.deprecated.billInfo.BillInfoDetails
import com.library.zomato.ordering.deprecated.billInfo.BillItemData
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButtonItem
import com.library.zomato.ordering.dine.welcome.view.DineTableSanitizationBottomSheet
import com.library.zomato.ordering.dine.welcome.view.DineTableStateCompletionListener
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.ToolTipConfigData
import com.library.zomato.ordering.gold.GoldFullPageFragment
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LBBottomHeaderData
import com.library.zomato.ordering.leaderboard.repo.LBTopHeaderData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.library.zomato.ordering.menucart.rv.viewholders.CartButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CartOfferViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.OrderItemRailViewHolder
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.order.ordersummary.OrderSummaryPopupHolder
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.data.apiaction.ApiActionDataWithState
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.tabbed.data.BannerData
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.common.ConsumableEvent
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/**
 * Holds a branch selector and two untyped references; the same instance can be attached to any
 * view, and every click re-runs the cast and dispatch for its actionType. Values 0 to 28 select
 * dedicated branches, and any other value falls through to the payment-button branch.
 */
class MultiActionClickListener(
    val actionType: Int,
    val payload: Any?,
    val owner: Any?
) : View.OnClickListener {

    /**
     * Each branch uses unchecked casts with as, so a payload or owner of the wrong type throws
     * ClassCastException at click time. Casts written with a nullable target type accept null,
     * while the others throw on null.
     */
    override fun onClick(v: View?) {
        when(actionType) {
            0 -> {
                // Nothing is tracked or forwarded when the snippet has no actionItemData;
                // otherwise tracking happens before the holder's listener is told.
                val data = payload as BookmarkCollectionActionSnippetData
                val helper: BookmarkCollectionViewHolder = owner as BookmarkCollectionViewHolder
                data.actionItemData?.let {
                    BookmarkTrackingHelper.trackActionClicked(it.actionData)
                    helper.listener?.onBookmarkActionClicked(it)
                }
            }
            1 -> {
                // The nullable cast lets a null payload through, which then takes the else branch
                // below.
                val data = this.payload as ButtonData?
                val fragment = owner as GoldCartFragment
                val clickAction = data?.clickAction
                if (clickAction != null) {
                    fragment.handleClickAction(clickAction)
                } else {
                    // Without a click action, the cart view model is set to page state 300 and the
                    // cart is refetched, in that order.
                    fragment.cartViewModel.setPageState(300)
                    fragment.cartViewModel.fetchCartData()
                }
            }
            2 -> {
                val data = this.payload as ActionItemData
                val activity = owner as ResMenuCartActivity
                (data.actionData as? OffersBottomSheetData)?.offerIdList?.size.let {
                    val offersCount = it ?: 0
                    // A null initModel or resId becomes the string "null" through Kotlin's
                    // toString on a nullable value.
                    val resId = activity.initModel?.resId.toString()
                    val hasNoOffers = (offersCount == 0).toString()
                    val builder = JumboTable.Builder()
                    builder.eventName = "O2MenuOfferButtonTapped"
                    builder.resId = resId
                    builder.offerCount = offersCount.toString()
                    builder.isEmpty = hasNoOffers
                    builder.source = "header"
                    Jumbo.logEvent(builder.build())
                }
                // The menu fragment is notified after logging and is skipped when the activity
                // returns none.
                val menuFragment: MenuFragment? = activity.getMenuFragment()
                menuFragment?.onOfferButtonClicked(data)
            }
            3 -> {
                val bannerData = payload as BannerData
                val fragment = owner as TabsFragment
                //Track ATOM Banner Tap action Tap
                bannerData.clickAction?.apply {
                    // Tracking and the fragment callback both run only when the banner has a click
                    // action; inside apply, this is that action.
                    OrderingUiKitHelper.trackClickEvent(bannerData, "tap", null, null, null)
                    fragment.handleBannerClickAction(this)
                }
            }
            4 -> {
                // Here the roles are reversed: payload is the activity and owner is the button
                // data.
                val activity = payload as HomeActivity
                val viewModel = activity.getHomeViewModel()
                val buttonData = owner as ButtonData
                buttonData.clickAction?.apply {
                    // postValue hands the action to the view model's LiveData asynchronously
                    // rather than calling a handler directly.
                    viewModel.clickActionLiveData.postValue(this)
                }
            }
            5 -> {
                val data = payload as ZButtonFontWithBadgeCountData
                val fragment = owner as TrainOrderingFragment
                data.clickAction?.apply {
                    fragment.handleClickAction(this)
                }
            }
            6 -> {
                val data = payload as BottomContainer
                val fragment = owner as DrawerFragment
                // The click is tracked with the payload container, but the action posted below is
                // read from the view model's current header data, and it may be null inside the
                // ConsumableEvent.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data)
                fragment.viewModel?.let { viewModel ->
                    viewModel.actionItemData.postValue(
                        ConsumableEvent(
                            viewModel.headerData.value?.header?.bottomContainer?.clickAction
                        )
                    )
                }
            }
            7 -> {
                val fragment = payload as DrawerFragment
                val topContainerData = owner as TopContainer
                // Same posting pattern as the bottom container branch, but tracking runs after the
                // post and only the container object is tracked.
                fragment.viewModel?.let { viewModel ->
                    viewModel.actionItemData.postValue(
                        ConsumableEvent(
                            viewModel.headerData.value?.header?.topContainer?.clickAction
                        )
                    )
                }
                TrackingManager.provider?.getTrackingProvider()?.trackClick(topContainerData)
            }
            8 -> {
                val feedReviewViewHolder = payload as FeedReviewViewHolder
                val data = owner as FeedReviewItemRvData
                val actions = feedReviewViewHolder.actions
                (actions as? FeedReviewItemViewModel.FeedClickAction)?.onReviewClicked(data.review)
            }
            9 -> {
                val onBoard = payload as ZFEOnboardingFragment
                val data = owner as MealPlanInfoBottomViewData
                onBoard.onMealPlanInfoClicked(data)
            }
            10 -> {
                val cartDeliverySnippet = payload as CartDeliverySnippet
                // A null owner is allowed and is passed to the listener as null.
                val cartDeliveryInstructionData = owner as CartDeliveryInstructionData?
                cartDeliverySnippet.listener?.onCartDeliveryInstructionSnippetClicked(cartDeliveryInstructionData)
            }
            11 -> {
                val instructionListSnippet = payload as InstructionListSnippet
                val instructionListingBottomButtonData = owner as ActionItemData
                // Nothing happens when the snippet has no listener attached.
                instructionListSnippet.listener?.onInstructionListingBottomButtonClicked(
                    instructionListingBottomButtonData
                )
            }
            12 -> {
                val crystalType2Snippet = payload as CrystalType2Snippet
                val crystalType2Data = owner as CrystalSnippetDataType2
                // The listener is notified first; the right button is then tracked unless it opts
                // out through disableClickTracking.
                crystalType2Snippet.listener?.onCrystalSnippetType2SecondButtonClicked(
                    crystalType2Data
                )
                crystalType2Data.rightButton?.let {
                    if (!it.disableClickTracking()) {
                        TrackingManager.provider?.getTrackingProvider()?.trackClick(
                            crystalType2Data.rightButton
                        )
                    }
                }
            }
            13 -> {
                val snippet = payload as CartPromoStripData
                val handleClick = owner as CartPromoStripSnippet
                // The listener is told only when the promo header state is exactly "select"; any
                // other state, or a missing header, ignores the click.
                if (snippet.promoHeaderData?.state == "select") {
                    handleClick.listener?.onCartPromoStripClicked(snippet)
                }
            }
            14 -> {
                val printSettingsSnippet = payload as PrintSettingsSnippet
                // A null choice gives a null choiceType to the listener.
                val choiceData = owner as PrintSettingData.SettingData.RightSectionData.ChoiceData?
                printSettingsSnippet.listener?.onOrientationSettingClicked(choiceData?.choiceType)
            }
            15 -> {
                // Payload is the listener and owner is the snippet, whose current data is sent at
                // click time.
                val listener = payload as SuggestedKeywordsSnippet.SuggestedKeywordsListener?
                val snippet = owner as SuggestedKeywordsSnippet
                listener?.onTypeSuggestedKeywordsItemClicked(snippet.data)
            }
            16 -> {
                val viewHolder = payload as CrystalViewHolder
                val listener = viewHolder.listener
            }
            17 -> {
                val billInfoDetails = payload as BillInfoDetails
                val data = owner as BillItemData
                // The stored listener is cast to OrderSummaryPopupHolder, so any other listener
                // type throws here.
                billInfoDetails.listener?.let {
                    (it as OrderSummaryPopupHolder).onBillItemClicked(data.billItemType)
                }
            }
            18 -> {
                val data = payload as DineCartPaymentFailureUIData?
                val fragment = owner as DineCheckoutCartFragment
                // The retry lambda runs before the failure view is hidden; with null data only the
                // hide happens.
                data?.retryPaymentLambda?.invoke()
                fragment.paymentFailureView?.visibility = View.GONE
            }
            19 -> {
                val bottomSheet = payload as DineTableSanitizationBottomSheet
                val data = owner as DineTableStateButton
                // The action is read from the sheet button's current data, not from the
                // DineTableStateButton owner.
                val clickAction = bottomSheet.button.currentData?.clickAction
                clickAction?.actionData?.apply {
                    // Stateful API actions need a state map; when data.states is null, nothing is
                    // sent for them.
                    if (this is ApiActionDataWithState) {
                        if (data.states != null) {
                            (data.states?.get(successState) as? DineTableStateButtonItem)?.let {
                                bottomSheet.setButtonData(it.buttonData)
                            }
                            // The completion listener is attached before dispatch so the request
                            // result reaches the sheet and the state button.
                            this.apiData?.completionListener = DineTableStateCompletionListener(
                                data,
                                this,
                                bottomSheet
                            )
                            (bottomSheet.takeIf { bottomSheet.isAdded })
                                ?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                                ?.let { activity ->
                                    val actionItemData = ActionItemData("api", apiData)
                                    // The request runs only while the sheet is added and its
                                    // activity is neither finishing nor destroyed, wrapped as an
                                    // "api" ActionItemData around the apiData.
                                    CrystalActionUtils.handleActionItem(
                                        actionItemData,
                                        activity,
                                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                                    )
                                }
                        }
                    } else {
                        (bottomSheet.takeIf { bottomSheet.isAdded })
                            ?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.let {
                                // Any other action data is handed over unchanged, under the same
                                // lifecycle check.
                                CrystalActionUtils.handleActionItem(
                                    clickAction,
                                    it,
                                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                                )
                            }
                    }
                }
            }
            20 -> {
                val menuFabInnerView = payload as MenuFab.MenuFabInnerView
                // A null tooltip config is passed through to showToolTip.
                val toolTipData = owner as ToolTipConfigData?
                menuFabInnerView.showToolTip(toolTipData)
            }
            21 -> {
                val goldFullPageFragment = payload as GoldFullPageFragment
                val imageData = owner as ImageData
                // The image's click action is forwarded even when it is null.
                goldFullPageFragment.handleClickAction(imageData.clickAction)
            }
            22 -> {
                val instructionsFragment = payload as InstructionsFragment
                val actionItemData = owner as ActionItemData
                // The static form receives the fragment explicitly rather than being called on the
                // instance.
                InstructionsFragment.onActionButtonClicked(instructionsFragment, actionItemData)
            }
            23 -> {
                val data = payload as LBTopHeaderData?
                val fragment = owner as LeaderBoardFragment
                // Tracking runs for any left-icon action data, but only ApiCallActionData with a
                // url triggers a reload.
                data?.leftIcon?.clickAction?.actionData?.apply {
                    OrderingUiKitHelper.trackClickEvent(data?.leftIcon, "tap", null, null, null)
                    if (this is ApiCallActionData) {
                        url?.let { api ->
                            fragment.getLeaderBoardViewModel().requestType = RequestType.NORMAL
                            // requestType is set to NORMAL before the request starts from the
                            // beginning with the action's endpoint and postParams.
                            fragment.getLeaderBoardViewModel().requestFromStartWithEndpoint(api, postParams)
                        }
                    }
                }
            }
            24 -> {
                val data = payload as LBBottomHeaderData?
                val fragment = owner as LeaderBoardFragment
                data?.container3?.checkBoxdata?.clickActionData?.let { clickActionData ->
                    fragment.onCheckBoxToggled()
                    fragment.handleCheckBoxAction(clickActionData)
                }
            }
            25 -> {
                val offerViewHolder = payload as CartOfferViewHolder
                val cartOfferAvailableStripData = owner as CartOfferAvailableStripData
                // The strip's action data goes to the view holder's listener without a null check
                // on the listener.
                offerViewHolder.listener.onOfferStripClicked(
                    cartOfferAvailableStripData.actionData
                )
            }
            26 -> {
                val item = payload as FilterObject.FilterItem
                val viewHolder = owner as MenuItemViewHolder

                // The applied flag is flipped before the callback, so onDishTagClicked sees the
                // new state.
                item.isApplied = !item.isApplied

                // Haptic feedback is enabled on the item view first so the context-click feedback
                // can play.
                viewHolder.itemView?.isHapticFeedbackEnabled=true
                viewHolder.itemView?.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                viewHolder.callbacks?.onDishTagClicked(item)
            }
            27 -> {
                val itemData = payload as ItemsCardRVData
                val viewHolder = owner as OrderItemRailViewHolder
                // Flipping expanded first means the count below reflects the new state.
                itemData.expanded = !itemData.expanded

                // 0 when expanded, otherwise the configured collapse count
                var calculatedCollapseCount = 0
                if(!itemData.expanded){
                    itemData.cardCollapseConfig?.collapseCount?.let { collapseCount ->
                        calculatedCollapseCount = collapseCount
                    }
                }

                // Example: collapseCount 3 and expanded true becomes collapsed with 3; expanded
                // false becomes expanded with 0; a missing collapse config also gives 0.
                viewHolder.updateItems(itemData, calculatedCollapseCount)
            }
            28 -> {
                val viewHolder = payload as MenuCustomisationViewHolder
                val listData = owner as MenuCustomisationHeaderData
                // The header data is passed unchanged to the view holder's callbacks.
                viewHolder.callbacks.onHeaderClicked(listData)
            }
            else -> {
                // Reached for every actionType not matched above; the payload must be non-null
                // ButtonData.
                val data = payload as ButtonData
                val viewHolder = owner as CartButtonViewHolder

                // Only click actions whose action data is a PaymentsDataWrapper reach the
                // listener, along with the button data itself.
                val wrapper = data.clickAction?.actionData as? PaymentsDataWrapper
                wrapper?.let {
                    viewHolder.listener?.onPaymentButtonClicked(it, data)
                }
            }
        }
    }

}
