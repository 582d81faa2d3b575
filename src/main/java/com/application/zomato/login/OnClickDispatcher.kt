/*
 * Routes each click to one of many screen-specific handlers, chosen by the integer `actionType`
 * fixed at construction. `owner` and `payload` are untyped, so each branch of `onClick` casts them
 * to the exact pair of types that branch expects, then either acts inline or calls a private
 * helper below. Most helpers either pass a click action from the payload to a listener, view model
 * or action resolver, or send a tracking event. None of them return results. The only state they
 * change is on the objects passed in, such as views, tip data or the activity's Google login
 * helper.
 */
package com.application.zomato.login

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import com.application.zomato.R
import com.application.zomato.bookmarks.BookmarkTrackingHelper
import com.application.zomato.gold.GoldFullPageInitModel
import com.application.zomato.pro.common.snippets.activationCodeBottomSheet.ProActivationCodeBottomSheet
import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Fragment
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.red.screens.cancelmembership.GoldRefundSuccessActivity
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer
import com.application.zomato.red.thankyoupage.viewholders.GoldThankYouContentVH
import com.application.zomato.user.bookmarks.BookmarksActionHandler
import com.application.zomato.user.bookmarks.BookmarksButtonData
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageData
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageFragment
import com.application.zomato.zpl.ZPLFragment
import com.calvizo.calvizoCommonsKit.base.data.CancelOrderTimerData
import com.calvizo.calvizoCommonsKit.base.tracking.constants.AnalyticsEvent
import com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrderTimer.CancelOrderTimerView
import com.calvizo.calvizoCommonsKit.ui.snippets.orderrefund.TimelineType2VH
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2View
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.data.CartBillItemData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.viewholders.CartBillItemVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.CartTipView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.data.CartTipSnippetData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingsSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard.PromoCardVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typefooter.FooterSnippetView
import com.grofers.blinkitanalytics.AnalyticsManager
import com.grofers.blinkitanalytics.base.init.AnalyticsInitializer
import com.grofers.blinkitanalytics.events.core.CustomAnalyticsEvent
import com.library.zomato.ordering.data.pro.ProApplyActivationCodeActionData
import com.library.zomato.ordering.deprecated.billInfo.BillInfoDetails
import com.library.zomato.ordering.deprecated.billInfo.BillItemData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.CheckoutCartBillItemView
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderActivity
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.library.zomato.ordering.gold.GoldFullPageFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowFragment
import com.library.zomato.ordering.menucart.rv.MenuHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.viewholders.AddOnsCollapsibleVH
import com.library.zomato.ordering.menucart.rv.viewholders.ImageTextType38VH
import com.library.zomato.ordering.menucart.rv.viewholders.ItemCookingInstructionVH
import com.library.zomato.ordering.menucart.rv.viewholders.OrderItemRailViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryPopupHolder
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.utils.DineWelcomeNavigationEventKey
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.loginless.UserLoggedInAction
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.events.CommonsEventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.callbacks.GoogleLoginCallback
import com.zomato.loginkit.helpers.GoogleLoginHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.OpenDelightFlowActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.zdatakit.utils.Utils

/**
 * Click listener shared by several screens; [actionType] selects which handler runs
 * and [owner] / [payload] carry the objects that handler needs.
 */
class OnClickDispatcher(
    @JvmField val actionType: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    /**
     * Each branch casts `owner` and `payload` with unchecked `as` casts, so a dispatcher built
     * with a mismatched pair throws ClassCastException here on the first click rather than at
     * construction.
     */
    override fun onClick(v: View) {
        // Codes 0 to 28 each pick a branch. Every other value, including negatives and anything
        // above 28, falls into the `else` branch and is treated as an order item rail image click.
        when (actionType) {
            // Unlike most branches, the clicked view `v` is forwarded, because the email path
            // passes it on to `openLoginPage`.
            0 -> handleLoginOptionClick(owner as ZomatoActivity, payload as LoginOptionButtonV2, v)
            1 -> ProActivationCodeBottomSheet.handleApplyClick(
                owner as ProActivationCodeBottomSheet,
                payload as ProApplyActivationCodeActionData,
                v
            )
            2 -> handleProPlanButtonClick(owner as ProPlanPageV2Fragment, payload as ButtonData)
            // In this branch and in 5, 8 and 13, the order is reversed: `owner` carries the data
            // and `payload` carries the screen or view.
            3 -> handleQrButtonClick(owner as ButtonData, payload as QrCaptureActivity)
            4 -> (owner as GoldRefundSuccessActivity)
                .onActionItemClicked(payload as ActionItemData)
            5 -> handleGoldThankYouClick(
                owner as GoldThankYouContentRenderer.Data,
                payload as GoldThankYouContentVH
            )
            6 -> handleBookmarksButtonClick(owner as BookmarksActionHandler, payload as BookmarksButtonData)
            7 -> handleZomatoMoneyButtonClick(
                owner as ZomatoMoneyLandingPageFragment,
                payload as ZomatoMoneyLandingPageData.RightButtonData
            )
            8 -> handleZplButtonClick(owner as ButtonData, payload as ZPLFragment)
            9 -> handleCancelOrderTimerClick(owner as CancelOrderTimerData, payload as CancelOrderTimerView)
            // The footer's right icon may be null, in which case the listener still receives a
            // null click action.
            10 -> handleTimelineFooterClick(owner as TimelineType2VH, payload as FooterContainer)
            11 -> handleCrystalLeftImageClick(owner as CrystalSnippetType2View, payload as CrystalSnippetDataType2?)
            // The clicked view is passed along with the data, so the listener can anchor its
            // tooltip to the tapped icon.
            12 -> handleCartBillTooltipClick(owner as CartBillItemVH, payload as CartBillItemData, v)
            13 -> handleCartTipResetClick(owner as CartTipSnippetData, payload as CartTipView)
            // Forwards the tap to the owner button's own listener first, then records a print FAQ
            // analytics event carrying the payload as its title.
            14 -> {
                (owner as ImageButton).callOnClick()
                // The map holds mixed value types: an analytics event constant and a nullable
                // title. Its values are therefore untyped, and the event name has to be cast back
                // to String below.
                val map = hashMapOf(
                    Pair("event_name", AnalyticsEvent.PrintFAQClicked),
                    Pair("title", payload as CharSequence?)
                )
                // Any exception raised while building or tracking the event is caught, so a
                // tracking failure never breaks the click.
                try {
                    val eventNameKey = "event_name"
                    val eventName = map[eventNameKey]
                    if (eventName != null) {
                        // If the event constant is not a String, this cast throws
                        // ClassCastException, and the catch block below handles it.
                        val eventNameString = eventName as String
                        val event = CustomAnalyticsEvent(eventNameString, map)
                        AnalyticsManager.track(event)
                    }
                } catch (e: Exception) {
                    // When no crash logger has been set up, the exception is dropped silently.
                    val crashLogger = AnalyticsInitializer.crashLogger
                    if (crashLogger != null) {
                        crashLogger.logAndPrintException(e)
                    }
                }
            }
            15 -> {
                val snippet = owner as PrintSettingsSnippet
                // The choice data may be null. The listener is still notified, and it receives a
                // null choice type.
                val choiceData = payload as PrintSettingData.SettingData.RightSectionData.ChoiceData?
                val listener = snippet.listener
                if (listener != null) {
                    val choiceType = choiceData?.choiceType
                    listener.onColorSettingClicked(choiceType)
                }
            }
            // Hands the promo button's action type string to the view holder's handler. If the
            // button has no click action, null is passed.
            16 -> {
                val viewHolder = owner as PromoCardVH
                val buttonData = payload as ButtonData
                val clickAction = buttonData.clickAction
                // This local `actionType` shadows the dispatcher's own `actionType` field within
                // this block.
                val actionType = clickAction?.actionType
                viewHolder.actionTypeHandler(actionType)
            }
            // The listener comes from `owner` and may be null, in which case the click is ignored.
            17 -> handleFooterClick(
                owner as FooterSnippetView.FooterClickListener?,
                payload as FooterSnippetView
            )
            18 -> {
                val billInfoDetails = owner as BillInfoDetails
                val billItemData = payload as BillItemData
                val listener = billInfoDetails.listener
                if (listener != null) {
                    val billItemType = billItemData.billItemType
                    (listener as OrderSummaryPopupHolder).onBillItemClicked(billItemType)
                }
            }
            19 -> {
                val billItemView = owner as CheckoutCartBillItemView
                val billItemData = payload as ZDineCheckoutBillItemType1Data
                val listener = billItemView.listener
                if (listener != null) {
                    // Only the first button's click action is forwarded, together with the whole
                    // item data, so the listener can tell which bill row was tapped.
                    val clickAction = billItemData.buttonOneData.clickAction
                    listener.onButtonClicked(clickAction, billItemData)
                }
            }
            20 -> handleDineHistoryButtonClick(owner as DineHistoryOrderActivity, payload as ButtonData)
            // Runs the change-payment-method callback if one exists, then hides the payment
            // failure view whether or not a callback ran.
            21 -> {
                val failureData = owner as DineCartPaymentFailureUIData?
                val fragment = payload as DineSuborderCartFragment
                if (failureData != null) {
                    val changePaymentMethodLambda = failureData.changePaymentMethodLambda
                    if (changePaymentMethodLambda != null) {
                        changePaymentMethodLambda.invoke()
                    }
                }
                // lateinit view: throws if it has not been initialised yet
                val pgFailure = fragment.pgFailure
                // 8 is View.GONE, which removes the failure view from layout as well as hiding it.
                pgFailure.visibility = 8
            }
            22 -> handleDineWelcomeButtonClick(owner as DineWelcomeFragment, payload as ButtonData?)
            23 -> handleGoldBottomButtonClick(owner as GoldFullPageFragment, payload as GoldFullPageInitModel)
            24 -> handleDelightFlowHeaderClick(owner as DelightFlowFragment, payload as OpenDelightFlowActionData)
            // Asks the header's listener to scroll to the section identified by the header id.
            // With no listener, nothing happens.
            25 -> {
                val headerViewHolder = owner as MenuHeaderViewHolder
                val headerData = payload as MenuHeaderData
                val scrollToSectionListener = headerViewHolder.listener
                if (scrollToSectionListener != null) {
                    val id = headerData.id
                    scrollToSectionListener.onLinkButtonClick(id)
                }
            }
            26 -> handleAddOnsCollapsibleClick(
                owner as AddOnsCollapsibleVH,
                payload as AddOnsCollapsibleData
            )
            27 -> handleDescriptionExpandClick(
                owner as ImageTextType38VH,
                payload as ImageTextSnippetDataType38?
            )
            // Delegates to a static helper on the view holder, passing the view holder itself as
            // the receiver.
            28 -> ItemCookingInstructionVH.onCookingInstructionClicked(
                owner as ItemCookingInstructionVH,
                payload as TextData
            )
            else -> {
                // Default branch. The listener is read without a null check, so the view holder
                // must have one set.
                val viewHolder = owner as OrderItemRailViewHolder
                val imageData = payload as ImageData
                val listener = viewHolder.listener
                listener.orderItemHeaderImageClicked(imageData.clickAction)
            }
        }
    }

    /**
     * The option type is matched case-insensitively against three values, and any other type does
     * nothing. `enabled == true` treats a null flag as disabled, which shows the
     * temporarily-disabled message.
     */
    private fun handleLoginOptionClick(activity: ZomatoActivity, option: LoginOptionButtonV2, view: View) {
        if ("facebook".equals(option.type, ignoreCase = true)) {
            if (option.enabled == true) {
                // Notified before the blocked check, so the activity learns of the selection even
                // when login then does not start.
                activity.onLoginOptionSelected()
                // When login is blocked, no login starts and no click is tracked.
                if (!activity.isLoginBlocked) {
                    activity.startFacebookLogin()
                    LoginTracker.trackLoginOptionClicked(
                        "continue_with_facebook",
                        activity.loginSource,
                        activity.trackingExtras()
                    )
                }
            } else {
                activity.showMessage(ResourceUtils.getString(R.string.the_login_option_you_selected_is_temp_disabled))
            }
        } else if ("google".equals(option.type, ignoreCase = true)) {
            if (option.enabled == true) {
                activity.onLoginOptionSelected()
                if (!activity.isLoginBlocked) {
                    activity.loginViewModel().trackEvent("tapped_google")
                    // The helper is created once and stored on the activity, so repeated taps
                    // reuse the same GoogleLoginHelper.
                    if (activity.googleLoginHelper == null) {
                        activity.googleLoginHelper = GoogleLoginHelper(activity)
                    }
                    activity.googleLoginHelper?.login(GoogleLoginCallback(activity))
                    LoginTracker.trackLoginOptionClicked(
                        "continue_with_google",
                        activity.loginSource,
                        activity.trackingExtras()
                    )
                }
            } else {
                activity.showMessage(ResourceUtils.getString(R.string.the_login_option_you_selected_is_temp_disabled))
            }
        } else if ("email".equals(option.type, ignoreCase = true)) {
            // Email login does not check `isLoginBlocked`; an enabled option always opens the
            // login page and tracks the click.
            if (option.enabled == true) {
                activity.onLoginOptionSelected()
                activity.openLoginPage(view)
                LoginTracker.trackLoginOptionClicked(
                    "continue_with_email",
                    activity.loginSource,
                    activity.trackingExtras()
                )
            } else {
                activity.showMessage(ResourceUtils.getString(R.string.the_login_option_you_selected_is_temp_disabled))
            }
        }
    }

    /**
     * Tracking runs before the action is handled. If the fragment has no view model, both steps
     * are skipped.
     */
    private fun handleProPlanButtonClick(fragment: ProPlanPageV2Fragment, buttonData: ButtonData) {
        fragment.viewModel?.trackButtonClick(buttonData)
        fragment.viewModel?.handleClickAction(buttonData.clickAction)
    }

    /**
     * A tap with no click action does nothing. Deeplinks are opened directly, and every other
     * action type goes through the shared action resolver.
     */
    private fun handleQrButtonClick(buttonData: ButtonData, activity: QrCaptureActivity) {
        val clickAction = buttonData.clickAction
        if (clickAction != null) {
            val actionData = clickAction.actionData
            if (actionData is DeeplinkActionData) {
                val bundle = Bundle()
                // Tags the opened deeplink so the target screen can see it was reached from the QR
                // capture screen.
                bundle.putString("key_interaction_source", "qr_capture")
                Utils.openDeeplink(activity, actionData.url, bundle)
            } else {
                CrystalActionUtils.resolveActionItem(
                    clickAction,
                    context = activity,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
        }
    }

    /**
     * The two steps are independent. The first button is tracked only if it is TrackingData. The
     * second button's deeplink is opened only when the button, its deeplink and the view holder's
     * interaction are all present.
     */
    private fun handleGoldThankYouClick(data: GoldThankYouContentRenderer.Data, viewHolder: GoldThankYouContentVH) {
        val actionButton = data.goldThankYouModel.actionButton as? TrackingData
        if (actionButton != null) {
            OrderingUiKitHelper.trackEvent(actionButton, "tap")
        }
        val actionButton2 = data.goldThankYouModel.actionButton2
        if (actionButton2 != null) {
            val deeplink = actionButton2.deeplink
            if (deeplink != null) {
                viewHolder.interaction?.openDeeplink(deeplink)
            }
        }
    }

    private fun handleBookmarksButtonClick(handler: BookmarksActionHandler, buttonData: BookmarksButtonData) {
        // Tracking and handling both need a click action; a button without one is ignored
        // entirely.
        if (buttonData.clickAction != null) {
            BookmarkTrackingHelper.trackButtonClick(buttonData)
            handler.handleClickAction(buttonData.clickAction)
        }
    }

    private fun handleZomatoMoneyButtonClick(
        fragment: ZomatoMoneyLandingPageFragment,
        buttonData: ZomatoMoneyLandingPageData.RightButtonData
    ) {
        // Stops when the fragment is not attached, since there would be no activity to resolve the
        // action against.
        if (!fragment.isAdded) {
            return
        }
        val activity = fragment.activity
        // The action runs only while the activity is alive. The non-short-circuit `and` evaluates
        // both checks, which is harmless here because both are plain booleans.
        if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
            val clickAction = buttonData.clickAction
            if (clickAction != null) {
                CrystalActionUtils.resolveActionItem(
                    clickAction,
                    context = activity,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
                // The click is tracked only after an action was actually resolved.
                OrderingUiKitHelper.trackClick(buttonData)
            }
        }
    }

    private fun handleZplButtonClick(buttonData: ButtonData, fragment: ZPLFragment) {
        // Tracked on every tap, even when there is no click action or its type matches neither
        // branch.
        OrderingUiKitHelper.trackClick(buttonData)
        val clickAction = buttonData.clickAction
        // Two supported flows. "auth" requires login before running its success action.
        // "api_call_multi_action" runs its API call directly. Any other action type is ignored
        // after tracking.
        if (clickAction != null && clickAction.actionType == "auth") {
            val authActionData = clickAction.actionData as? AuthActionData
            val successAction = authActionData?.successAction
            if (ZUtil.isUserLoggedIn()) {
                // Puts the button into a loading state: the text is cleared, the loader shown (0
                // is View.VISIBLE) and the button made unclickable. This happens even if no API
                // call follows.
                fragment.ctaText?.text = null
                fragment.ctaLoader?.visibility = 0
                fragment.ctaText?.isClickable = false
                if (successAction != null && successAction.actionType == "api_call_multi_action") {
                    // `getApiCallActionItem` picks the item whose data is then checked. If that
                    // data is not ApiCallActionData, no call is made.
                    val apiCallActionData = fragment.getApiCallActionItem(successAction).actionData as? ApiCallActionData
                    if (apiCallActionData != null) {
                        fragment.makeApiCall(apiCallActionData)
                    }
                }
            } else {
                // A logged-out user is sent to the login flow instead, and the button stays in its
                // normal state.
                ZUtil.openLoginFlow(fragment.context, UserLoggedInAction.CUSTOM)
            }
        } else if (clickAction != null && clickAction.actionType == "api_call_multi_action") {
            val apiCallActionData = fragment.getApiCallActionItem(clickAction).actionData as? ApiCallActionData
            if (apiCallActionData != null) {
                fragment.makeApiCall(apiCallActionData)
            }
            // In this branch the loading state is set after the API call is started, the reverse
            // of the auth branch.
            fragment.ctaText?.text = null
            fragment.ctaText?.isClickable = false
            fragment.ctaLoader?.visibility = 0
        }
    }

    private fun handleCancelOrderTimerClick(data: CancelOrderTimerData, view: CancelOrderTimerView) {
        val clickAction = data.clickAction
        // A snippet without a click action does not notify the listener.
        if (clickAction != null) {
            view.listener?.onCancelOrderTimerSnippetClicked(clickAction)
        }
    }

    private fun handleTimelineFooterClick(viewHolder: TimelineType2VH, footer: FooterContainer) {
        val listener = viewHolder.listener
        if (listener != null) {
            listener.onTimelineFooterRightIconClicked(footer.rightIcon?.clickAction)
        }
    }

    /**
     * The data may be null, and it is forwarded as is.
     */
    private fun handleCrystalLeftImageClick(view: CrystalSnippetType2View, data: CrystalSnippetDataType2?) {
        view.listener?.onLeftImageClicked(data)
    }

    private fun handleCartBillTooltipClick(viewHolder: CartBillItemVH, data: CartBillItemData, view: View) {
        viewHolder.listener?.onTooltipIconClick(data, view)
    }

    /**
     * Clears the tip total, redraws the view from the cleared data, then tells the listener. The
     * listener receives the same object, already modified.
     */
    private fun handleCartTipResetClick(tipData: CartTipSnippetData, view: CartTipView) {
        // NaN marks the total as unset. Any code comparing totals must use isNaN, because NaN is
        // never equal to itself.
        tipData.total = Double.NaN
        view.setData(tipData)
        view.listener?.onResetClick(tipData)
    }

    /**
     * The footer data is read from the view at click time, so the listener sees whatever data the
     * view currently holds.
     */
    private fun handleFooterClick(listener: FooterSnippetView.FooterClickListener?, footerView: FooterSnippetView) {
        listener?.onFooterClicked(footerView.footerData)
    }

    private fun handleDineHistoryButtonClick(activity: DineHistoryOrderActivity, buttonData: ButtonData) {
        // The action is resolved only while the activity is neither finishing nor destroyed.
        if (!activity.isFinishing and !activity.isDestroyed) {
            val clickAction = buttonData.clickAction
            if (clickAction != null) {
                CrystalActionUtils.resolveActionItem(
                    clickAction,
                    context = activity,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
        }
    }

    /**
     * The navigation event is posted on every tap, even when the fragment has no view model or the
     * button is null.
     */
    private fun handleDineWelcomeButtonClick(fragment: DineWelcomeFragment, buttonData: ButtonData?) {
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            viewModel.handleClickAction(buttonData?.clickAction)
        }
        CommonsEventBus.post(
            CommonsEvent(DineWelcomeNavigationEventKey, "dine_event_welcome_screen_navigation")
        )
    }

    private fun handleGoldBottomButtonClick(fragment: GoldFullPageFragment, initModel: GoldFullPageInitModel) {
        // If there is no second bottom button, a null click action is handed to the fragment.
        fragment.handleClickAction(initModel.bottomButton2?.clickAction)
    }

    private fun handleDelightFlowHeaderClick(fragment: DelightFlowFragment, actionData: OpenDelightFlowActionData) {
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            // Null anywhere along the header, icon or action chain results in a null click action
            // passed to the view model.
            val clickAction = actionData.headerData?.rightIcon?.clickAction
            viewModel.handleClickAction(clickAction)
        }
    }

    private fun handleAddOnsCollapsibleClick(viewHolder: AddOnsCollapsibleVH, item: AddOnsCollapsibleData) {
        // Passes the view holder's position at click time, so the listener can find the tapped
        // row.
        viewHolder.listener.onAddOnsCollapsibleClicked(viewHolder.adapterPosition, item)
    }

    /**
     * The snippet data may be null, and the listener is called only when one is set.
     */
    private fun handleDescriptionExpandClick(viewHolder: ImageTextType38VH, data: ImageTextSnippetDataType38?) {
        viewHolder.listener?.onMenuItemDescriptionExpanded(data)
    }
}
