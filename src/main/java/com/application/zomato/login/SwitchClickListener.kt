/*
 * Routes one View.OnClickListener type to many unrelated click handlers, picking the handler by an
 * integer kind fixed at construction. Each kind expects its own pair of types in target and
 * payload and casts both before doing anything else. Most branches pull a click action, button or
 * data object from one value and pass it to a listener, view model, presenter or helper reached
 * through the other. Some branches first check that a fragment is added and its activity is still
 * alive, or that a loader or glow state allows the tap. Analytics calls usually run before the
 * forwarded click.
 */
package com.application.zomato.login

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.media3.exoplayer.s0
import com.application.zomato.R
import com.application.zomato.app.uikit.resolveActionItem
import com.application.zomato.gold.GoldFullPageInitModel
import com.application.zomato.notification.NotificationFragment
import com.application.zomato.red.screens.faq.GoldFAQActivity
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer
import com.application.zomato.red.thankyoupage.viewholders.GoldThankYouContentVH
import com.application.zomato.zfe.ZFEDashboardFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.calvizo.calvizoCommonsKit.base.tracking.constants.AnalyticsEvent
import com.calvizo.calvizoCommonsKit.ui.snippets.typeUploadFile.UploadFileData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeUploadFile.UploadFileSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorycard.ImageTextSnippetTypeCategoryCard
import com.calvizo.calvizoCommonsKit.ui.snippets.typepill.TypePillSnippet
import com.grofers.blinkitanalytics.AnalyticsManager
import com.grofers.blinkitanalytics.base.init.AnalyticsInitializer
import com.grofers.blinkitanalytics.events.core.CoreAnalyticsEvent
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentBottomSheet
import com.library.zomato.ordering.crystalrevolution.view.InstructionsBottomSheet
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.ToolTipConfigData
import com.library.zomato.ordering.gold.GoldFullPageFragment
import com.library.zomato.ordering.home.HomeListFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LBTopHeaderData
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.MenuCartRvHelper
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoAppliedData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplateWithImage1Data
import com.library.zomato.ordering.menucart.rv.viewholders.CustomisationGroupViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.RestaurantCardViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBillItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CartButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartPromoViewHolder
import com.library.zomato.ordering.searchv14.tracking.SearchTracking
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.utils.DineWelcomeNavigationEventKey
import com.zomato.android.zcommons.aerobar.AeroBarCallback
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.utils.CtaGlowUtils
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.events.CommonsEventBus
import com.zomato.commons.helpers.CommonsHelpers
import com.zomato.crystal.data.InstructionData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ZSwitch
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.commons.helpers.ListUtils
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.action.StartDelightFlowActionData
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: [clickKind] selects the handler, [target] and [payload] are the values it works on.
 */
class SwitchClickListener(val clickKind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * Runs on every tap and does all its work in one pass of the when below; nothing is cached
     * between taps, so each click reads the current state of target and payload.
     */
    override fun onClick(view: View?) {
        // Shared tracking helper, used only by kinds 3 and 19 to log the tap.
        val adapter = OrderingUiKitHelper
        // Each branch casts target and payload to the types its kind expects, so a kind paired
        // with the wrong objects throws ClassCastException at the cast, before any handler runs.
        when (clickKind) {
            // Login option picked from a bottom sheet that lists more login methods.
            0 -> {
                val sheet = target as MoreLoginBottomSheet
                val loginOptionButton = payload as LoginOptionButtonV2
                // The sheet only acts while it is attached; a detached sheet makes the whole tap a
                // no-op.
                val fragment = if (sheet.isAdded) sheet else null
                if (fragment != null) {
                    val activity = fragment.activity
                    // The inner if-expression yields null for a finishing or destroyed activity,
                    // so the tap is dropped unless the activity exists and is still live.
                    if (activity != null && (if (!activity.isFinishing && !activity.isDestroyed) activity else null) != null) {
                        // The check is enabled == true, so a null enabled flag counts as disabled
                        // and shows the toast.
                        if (loginOptionButton.enabled == true) {
                            val reference = sheet.listenerReference
                            if (reference != null) {
                                reference.get()?.onLoginOptionClicked(loginOptionButton)
                            }
                            // An enabled option always closes the sheet, even when no listener is
                            // held; a disabled option leaves the sheet open.
                            sheet.dismiss()
                        } else {
                            Toast.makeText(fragment.requireContext(), R.string.the_login_option_you_selected_is_temp_disabled, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            // Notification toggle: the new checked state of the switch in payload is reported to
            // the fragment's listener.
            1 -> {
                val notificationFragment = target as NotificationFragment
                val button = payload as ZSwitch
                // The switch state is forwarded only when the tapped view is itself a ZSwitch;
                // taps on any other view do nothing.
                if (view is ZSwitch) {
                    val listener = notificationFragment.listener
                    if (listener != null) {
                        listener.onNotificationToggled(button.isChecked)
                    }
                }
            }
            // FAQ screen button: its click action, if present, is resolved with the activity as
            // context.
            2 -> {
                val buttonData = target as ButtonData
                val instance = payload as GoldFAQActivity
                val actionData = buttonData.clickAction
                if (actionData != null) {
                    CrystalActionUtils.handleActionItem(actionData, instance, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                }
            }
            // Gold thank-you page button: the tap is tracked first, then the button's deeplink is
            // opened.
            3 -> {
                val data = target as GoldThankYouContentRenderer.Data
                val instance2 = payload as GoldThankYouContentVH
                // The safe cast means tracking is skipped when the action button is null or is not
                // TrackingData, while the deeplink below can still open.
                val action = data.goldThankYouModel.actionButton as? TrackingData
                if (action != null) {
                    adapter.trackEvent(action, "tap")
                }
                val actionButton = data.goldThankYouModel.actionButton
                if (actionButton != null) {
                    val deeplink2 = actionButton.deeplink
                    if (deeplink2 != null) {
                        val listener = instance2.interaction
                        if (listener != null) {
                            listener.openDeeplink(deeplink2)
                        }
                    }
                }
            }
            // Header button on the dashboard screen: only the first button in the header's list is
            // acted on.
            4 -> {
                val instance3 = target as ZFEDashboardFragment
                val headerData = payload as HeaderData?
                val fragment = if (instance3.isAdded) instance3 else null
                if (fragment != null) {
                    val activity = fragment.activity
                    // Same liveness test as kind 0, plus headerData must be non-null.
                    if (activity != null && (if (!activity.isFinishing && !activity.isDestroyed) activity else null) != null && headerData != null) {
                        val list3 = headerData.buttonList
                        if (list3 != null) {
                            // The item at index 0 is cast to a nullable ButtonData, and a null
                            // result ends the branch.
                            val buttonData2 = ListUtils.getSafely(0, list3) as ButtonData?
                            if (buttonData2 != null) {
                                val clickAction = buttonData2.clickAction
                                if (clickAction != null) {
                                    resolveActionItem(activity, clickAction)
                                }
                            }
                        }
                    }
                }
            }
            // Icon tap on the pay cart: tracked through the global tracking provider when one is
            // set up.
            5 -> {
                val data2 = target as IconData
                val instance4 = payload as ZomatoPayV3CartFragment
                val initProvider = TrackingManager.provider
                if (initProvider != null) {
                    val provider = initProvider.getTrackingProvider()
                    if (provider != null) {
                        provider.trackClick(data2)
                    }
                }
                // The view model gets the click action whether or not tracking ran, and the action
                // itself may be null.
                instance4.getViewModel().handleClickAction(data2.clickAction)
            }
            // File-picker entry in the upload snippet: an analytics event is sent, then the
            // select-file callback runs.
            6 -> {
                val uploadFileSnippet = target as UploadFileSnippet
                val uploadFileData = payload as UploadFileData?
                val uploadFileClickListener = uploadFileSnippet.listener
                if (uploadFileClickListener != null) {
                    // The map is both the event's parameter set and the source of its name, so the
                    // event carries its own event_name key.
                    val map = hashMapOf("event_name" to AnalyticsEvent.PrintFileUpload)
                    try {
                        val eventName = map["event_name"]
                        if (eventName != null) {
                            AnalyticsManager.track(CoreAnalyticsEvent(eventName as String, map))
                        }
                    } catch (e: Exception) {
                        val callback = AnalyticsInitializer.crashLogger
                        if (callback != null) {
                            callback.logAndPrintException(e)
                        }
                    }
                    // The data passed on may be null; the callback receives it as given.
                    uploadFileClickListener.onSelectFileClicked(Unit, uploadFileData)
                }
            }
            // Category card tap: the card's current data goes to a listener that may be null, in
            // which case nothing happens.
            7 -> {
                val clickListener2 = target as ImageTextSnippetTypeCategoryCard.ImageTextCardListener?
                val imageTextSnippetTypeCategoryCard = payload as ImageTextSnippetTypeCategoryCard
                clickListener2?.onCategoryCardClicked(imageTextSnippetTypeCategoryCard.currentData)
            }
            // Pill tap: same shape as kind 7, with the pill's current data.
            8 -> {
                val typePillClickListener = target as TypePillSnippet.TypePillClickListener?
                val typePillSnippet = payload as TypePillSnippet
                typePillClickListener?.onTypePillClicked(typePillSnippet.currentData)
            }
            // Post-order payment sheet close: the sheet is dismissed, then the animator held in
            // the shared ref is cancelled.
            9 -> {
                val data3 = target as PostOrderPaymentBottomSheet
                @Suppress("UNCHECKED_CAST")
                val objectRef = payload as Ref.ObjectRef<ObjectAnimator?>
                data3.dismiss()
                // The ref is read at tap time, so it gets whichever animator was last stored in
                // it; if none was stored it is null and there is nothing to cancel.
                val animator = objectRef.element
                if (animator != null) {
                    animator.cancel()
                }
            }
            // Instructions sheet save: entries with real text are collected and handed to the
            // listener, then the sheet closes.
            10 -> {
                val instance5 = target as InstructionsBottomSheet
                val initModel = payload as InstructionsBottomSheet.InitModel?
                val instructionDataList = ArrayList<InstructionData>()
                // Keys are ignored; only entries with a non-null value whose instruction text is
                // non-empty are kept. For example, values with texts null, "" and "no onions" give
                // a list of one.
                for ((_, value) in instance5.instructionsMap) {
                    if (value != null) {
                        val instruction = value.instruction
                        if (instruction != null && instruction.length > 0) {
                            instructionDataList.add(value)
                        }
                    }
                }
                val initListener = instance5.listener
                if (initListener != null) {
                    // The sheet type comes from the init model, which may be null, and passes
                    // through CommonsHelpers.safeString before reaching the listener.
                    initListener.onInstructionsSaved(CommonsHelpers.safeString(initModel?.bottomSheetType), instructionDataList)
                }
                // Dismissal happens even with no listener, so unsaved entries are simply dropped.
                instance5.dismiss()
            }
            // Payment failure banner in the checkout cart: the change-payment-method lambda runs,
            // then the failure view is hidden.
            11 -> {
                val openPaymentLambda = target as DineCartPaymentFailureUIData?
                val instance6 = payload as DineCheckoutCartFragment
                if (openPaymentLambda != null) {
                    val function0 = openPaymentLambda.changePaymentMethodLambda
                    if (function0 != null) {
                        function0.invoke()
                    }
                }
                // The view is hidden even when the failure data or its lambda is null.
                val frame1 = instance6.paymentFailureView
                if (frame1 != null) {
                    frame1.visibility = View.GONE
                }
            }
            12 -> {
                val instance7 = target as DinePaymentStatusFragment
                val buttonData3 = payload as ButtonData
                val presenter = instance7.presenter
                if (presenter != null) {
                    presenter.handleClickAction(buttonData3.clickAction)
                }
            }
            // Payment failure in the suborder cart: the same pattern as kind 11, but with the
            // retry-payment lambda.
            13 -> {
                val openPaymentLambda = target as DineCartPaymentFailureUIData?
                val instance8 = payload as DineSuborderCartFragment
                if (openPaymentLambda != null) {
                    val function02 = openPaymentLambda.retryPaymentLambda
                    if (function02 != null) {
                        function02.invoke()
                    }
                }
                // Unlike kind 11, pgFailure is used without a null check.
                val frame = instance8.pgFailure
                frame.visibility = View.GONE
            }
            // Welcome screen button: the view model handles the button's action, then a navigation
            // event is broadcast.
            14 -> {
                val instance9 = target as DineWelcomeFragment
                val buttonData4 = payload as ButtonData?
                val presenter2 = instance9.viewModel
                if (presenter2 != null) {
                    presenter2.handleClickAction(buttonData4?.clickAction)
                }
                // The event is posted on every tap, even with no view model or button, so bus
                // subscribers always hear about the navigation.
                CommonsEventBus.post(CommonsEvent(DineWelcomeNavigationEventKey, "dine_event_welcome_screen_navigation"))
            }
            15 -> {
                val it3 = target as MenuFab.MenuFabInnerView
                val toolTipConfigData = payload as ToolTipConfigData?
                it3.showToolTip(toolTipConfigData)
            }
            // Gold full-page bottom button: its click action, or null when there is no first
            // bottom button, is handed to the fragment.
            16 -> {
                val instance10 = target as GoldFullPageFragment
                val goldFullPageInitModel = payload as GoldFullPageInitModel
                // Starts as null so the fragment is still called when bottomButton1 is absent.
                var clickAction: ActionItemData? = null
                val button1 = goldFullPageInitModel.bottomButton1
                if (button1 != null) {
                    clickAction = button1.clickAction
                }
                instance10.handleClickAction(clickAction)
            }
            // Home list tag tap: only a tag whose action type is exactly "scroll_to_top" is
            // handled.
            17 -> {
                val tagData = target as TagData
                val instance11 = payload as HomeListFragment
                val clickAction2 = tagData.clickAction
                if (clickAction2 != null) {
                    val actionType2 = clickAction2.actionType
                    // Any other action type, or a missing one, leaves the tap with no effect: no
                    // tracking and no scrolling.
                    if (actionType2 != null && actionType2 == "scroll_to_top") {
                        SearchTracking.trackTagClick(tagData, instance11.getSearchTrackingData(), instance11.trackingParams)
                        val scrollToTopView = instance11.scrollToTopView
                        if (scrollToTopView != null) {
                            scrollToTopView.visibility = View.GONE
                        }
                        // The parent listener is looked up by interface type at tap time, so the
                        // fragment may have no such parent and the scroll request is then dropped.
                        val parent0 = instance11.getFromParent(HomeListFragment.HomeListParentListener::class.java)
                        if (parent0 != null) {
                            parent0.onScrollToTopClicked()
                        }
                    }
                }
            }
            // Delight flow start button: the view model resolves the click action of the button
            // inside the start data, or null if there is no button.
            18 -> {
                val instance12 = target as DelightFlowFragment
                val startDelightFlowActionData = payload as StartDelightFlowActionData
                val actionItemResolver = instance12.viewModel
                if (actionItemResolver != null) {
                    actionItemResolver.handleClickAction(startDelightFlowActionData.button?.clickAction)
                }
            }
            // Leaderboard header right icon: the tap is tracked, and only an API-call action
            // triggers a reload.
            19 -> {
                val lbTopHeaderData = target as LBTopHeaderData?
                val instance13 = payload as LeaderBoardFragment
                // The icon, its click action and the action data must all be non-null before
                // anything runs.
                if (lbTopHeaderData != null) {
                    val iconActionButtonData = lbTopHeaderData.rightIcon
                    if (iconActionButtonData != null) {
                        val clickAction = iconActionButtonData.clickAction
                        if (clickAction != null) {
                            val actionData3 = clickAction.actionData
                            if (actionData3 != null) {
                                // Tracking fires for any action data type, even ones that the
                                // branch below then ignores.
                                adapter.trackClick(lbTopHeaderData.rightIcon)
                                // Only ApiCallActionData with a non-null url reloads; other action
                                // types do nothing further here.
                                if (actionData3 is ApiCallActionData) {
                                    val url = actionData3.url
                                    if (url != null) {
                                        // The request type is set to NORMAL before the request, so
                                        // the view model reads NORMAL when the reload starts.
                                        instance13.getLeaderBoardViewModel().requestType = RequestType.NORMAL
                                        instance13.getLeaderBoardViewModel().requestFromStartWithEndpoint(url, actionData3.postParams)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Cart checkout button: the glow tap and the click are tracked, then the listener gets
            // the button's state and data.
            20 -> {
                val instance14 = target as NewCartButton
                val cartButtonClickListener = payload as NewCartButton.CartButtonClickListener
                // Taps are ignored while the loader is visible, so a second tap cannot fire during
                // a pending request.
                if (instance14.binding.loader.visibility != View.VISIBLE) {
                    val glowStartTime = instance14.glowStartTime
                    // A glowStartTime of 0 means no glow is running; a tap during an active glow
                    // is logged as a GlowTap.
                    if (glowStartTime != 0L && CtaGlowUtils.isGlowActive(glowStartTime)) {
                        // Resetting to 0 makes the GlowTap event fire at most once per glow, even
                        // if the user taps again while it still shows.
                        instance14.glowStartTime = 0L
                        var placeOrderText: String? = null
                        val cartButtonData2 = instance14.cartButtonData
                        if (cartButtonData2 != null) {
                            val cartButtonCheckoutData = cartButtonData2.cartButtonCheckoutData
                            if (cartButtonCheckoutData != null) {
                                placeOrderText = cartButtonCheckoutData.placeOrderText
                            }
                        }
                        // The place-order text is null when the cart or checkout data is missing,
                        // and the counts are sent as strings.
                        CtaGlowUtils.trackGlowEvent("GlowTap", "cart_checkout_button", placeOrderText, CtaGlowUtils.glowShownCount.toString(), CtaGlowUtils.glowTapCount.toString())
                    }
                    // The plain button click is tracked on every accepted tap, glow or not.
                    CtaGlowUtils.trackButtonClick(instance14.glowTrackingData, "cart_checkout_button")
                    // The listener gets the state, data and state data as they are read at tap
                    // time.
                    cartButtonClickListener.onCartButtonClicked(instance14.cartButtonState, instance14.cartButtonData, instance14.cartButtonStateData)
                }
            }
            // Dialog button: the click work is posted to run 200 ms later through the tapped view.
            21 -> {
                val onClickListener1 = target as View.OnClickListener?
                val dialog = payload as AlertDialog
                // With a null view the branch schedules nothing.
                if (view != null) {
                    // The delay moves the work to a later turn of the view's message queue, so it
                    // runs after the current click has finished.
                    view.postDelayed(s0(onClickListener1, 11, view, dialog), 200L)
                }
            }
            // Menu cart right-hand button: its click action goes to the helper's listener when one
            // is set.
            22 -> {
                val instance15 = target as MenuCartRvHelper
                val buttonData5 = payload as ButtonData
                val menuCartViewListener = instance15.listener
                if (menuCartViewListener != null) {
                    menuCartViewListener.onRightButtonClicked(buttonData5.clickAction)
                }
            }
            // Customisation group tap: a group marked disabled gets a separate callback instead of
            // opening.
            23 -> {
                val data4 = target as MenuCustomisationGroupTemplateWithImage1Data
                val instance16 = payload as CustomisationGroupViewHolder
                // Only an explicit false counts as disabled; a null isEnabled opens the group.
                if (data4.isEnabled == false) {
                    instance16.interaction.onDisabledGroupClicked()
                } else {
                    instance16.interaction.onGroupClicked(data4)
                }
            }
            // Restaurant card tap: the action item is forwarded to the view holder's interaction
            // as given.
            24 -> {
                val instance17 = target as RestaurantCardViewHolder
                val actionItemData = payload as ActionItemData
                instance17.interaction.onRestaurantCardClicked(actionItemData)
            }
            // On-time-or-free cart row: the action runs only when the row has an item name.
            25 -> {
                val cartOnTimeOrFreeData = target as CartOnTimeOrFreeData
                val cartButtonViewHolder2 = payload as CartButtonViewHolder
                // TextUtils.isEmpty treats both null and "" as empty, so rows without a name
                // ignore taps.
                if (!TextUtils.isEmpty(cartOnTimeOrFreeData.itemName)) {
                    cartButtonViewHolder2.onActionClicked(cartOnTimeOrFreeData)
                }
            }
            // Applied promo row: the popup object and the promo state go to the interaction.
            26 -> {
                val instance18 = target as CartPromoViewHolder
                val cartPromoAppliedData = payload as CartPromoAppliedData
                instance18.interaction.onPromoAppliedClicked(cartPromoAppliedData.popupObject, cartPromoAppliedData.state)
            }
            // Removable bill item: a popup is requested only for items that carry popup data.
            27 -> {
                val cartRemovableBillItemWithPopupData = target as CartRemovableBillItemWithPopupData
                val cartBillItemViewHolder2 = payload as CartBillItemViewHolder
                // Items without popup data ignore the tap.
                if (cartRemovableBillItemWithPopupData.popupData != null) {
                    val cartBillItemViewClickHandler2 = cartBillItemViewHolder2.listener
                    val billItemType = cartRemovableBillItemWithPopupData.billItemType
                    cartBillItemViewClickHandler2.onPopupRequested(cartRemovableBillItemWithPopupData.popupData, billItemType)
                }
            }
            // Search tab icon: a "dismiss_page" action closes the screen, any other action is
            // resolved normally.
            28 -> {
                val data5 = target as IconData
                val autoSuggestionTabsFragment = payload as AutoSuggestionTabsFragment
                val clickAction = data5.clickAction
                // A null click action compares unequal to "dismiss_page", so it falls through to
                // the else branch, which then does nothing.
                if ((if (clickAction != null) clickAction.actionType else null) == "dismiss_page") {
                    val activity2 = autoSuggestionTabsFragment.activity
                    if (activity2 != null) {
                        activity2.onBackPressed()
                    }
                } else {
                    // handleActionItem gets the fragment's activity, which may be null when the
                    // fragment is detached.
                    val clickAction1 = data5.clickAction
                    if (clickAction1 != null) {
                        CrystalActionUtils.handleActionItem(clickAction1, autoSuggestionTabsFragment.activity)
                    }
                }
            }
            else -> {
                // Every kind not listed above, including negative values, is treated as an aero
                // bar tap.
                val data6 = target as AeroBarData
                val callback = payload as AeroBarCallback?
                if (data6.isCompleteAeroBarTappable && callback != null) {
                    // The second argument is always null from this path.
                    callback.onAeroBarClicked(data6, null)
                    // The two tracking calls follow the callback, so they fire after the click has
                    // been handed on; "Body" labels a tap on the bar body.
                    AeroBarTrackingHelper.trackClick(data6, "Body")
                    AeroBarTrackingHelper.trackAeroBarClicked(data6)
                }
            }
        }
    }
}
