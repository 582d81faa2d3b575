/*
 * Routes a tap to one of many screens, view holders, sheets and helpers, picked by an integer
 * click type fixed when the listener is built. The target is kept as Any and is cast to the type
 * that the click type implies inside onClick, so each code must be paired with a matching target;
 * otherwise the cast throws ClassCastException on the first tap, not at construction. Each branch
 * then runs that target's action: it may forward to listeners, dismiss sheets, send tracking
 * events or start network requests. Codes 0 through 28 have their own branches, and every other
 * value is handled as a checkable strip toggle. The listener keeps no state of its own between
 * taps; all state lives in the targets.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.MenuARMetrics
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.healthy.viewmodel.HealthyCustomizationViewModel
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartGoldViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartSwipeViewHolder
import com.library.zomato.ordering.menucart.viewmodels.CartSummaryViewModel
import com.library.zomato.ordering.menucart.viewmodels.MenuCartInteractions
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.CartActionBottomSheet
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.menucart.views.MenuSearchFragment
import com.library.zomato.ordering.menucart.views.MiniCartSheetFragment
import com.library.zomato.ordering.menucart.views.RepeatCustomisationFragment
import com.library.zomato.ordering.menucart.views.UiInteractionsForMenuFab
import com.library.zomato.ordering.newpromos.view.PromoActivity
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheetV2
import com.library.zomato.ordering.offerwall.view.OfferWallFragment
import com.library.zomato.ordering.offerwall.view.PromoFragmentV2
import com.library.zomato.ordering.order.DeliveryClosedDialogFragment
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.order.ordersummary.OrderSummaryAdapter
import com.library.zomato.ordering.order.ordersummary.data.YourOrderData
import com.library.zomato.ordering.order.referral.ReferralActivity
import com.library.zomato.ordering.order.referral.ReferralActivityCallbacks
import com.library.zomato.ordering.preferences.view.UserPreferenceBottomSheetFragment
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.library.zomato.ordering.smartmenu.helpers.SmartMenuMetrics
import com.library.zomato.ordering.smartmenu.SmartMenuARViewHelper
import com.library.zomato.ordering.upload.UploadCallback
import com.library.zomato.ordering.upload.UploadHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.utils.TrackerHelper
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.utils.ZUtilKT
import com.library.zomato.ordering.views.ClearCartBottomSheet
import com.library.zomato.ordering.views.InputSheetActionListener
import com.library.zomato.ordering.views.InputTextBottomSheet
import com.library.zomato.ordering.views.ZCheckableStripWithImageV3
import com.library.zomato.ordering.api.OrderingApi
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.commonskit.ApiServiceFactory
import com.library.zomato.commonskit.commons.CleverTapHelper
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.loginless.UserLoggedInAction
import com.zomato.arkit.baseHelpers.ArThreeDViewHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManager
import com.zomato.ui.android.sexyadapter.SexyAdapter
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData
import com.zomato.ui.atomiclib.data.action.APICallMultiActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.ListUtils2
import okhttp3.FormBody
import org.json.JSONObject
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper

/**
 * One instance serves one view, and target and clickType never change after construction. For
 * example, MultiTargetClickListener(cartFragment, 9) makes each tap press back on that fragment's
 * activity.
 */
class MultiTargetClickListener(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The branch is chosen again on every tap, but because clickType is a val the same branch
        // always runs for a given instance.
        when (clickType) {
            0 -> {
                val ele = target as LocationHolder
                ele.listener.onLocationChangeClicked()
            }
            1 -> {
                val ele = target as MenuItemHolder
                // When the holder has no bound item the tap does nothing; otherwise the item goes
                // to the callbacks with the fixed arguments 0 and true.
                ele.item?.let {
                    ele.callbacks.onMenuItemImageClicked(it, 0, true)
                }
            }
            2 -> {
                val ele = target as ItemHolder
                // A holder without a listener ignores the tap, and the position passed is the one
                // stored on the holder.
                ele.listener?.onItemClick(ele.position)
            }
            3 -> {
                val ele = target as CartGoldViewHolder
                // The right button interaction is tracked before the loader callback runs, with no
                // extra tracking map.
                OrderingUiKitHelper.trackInteraction(ele.data?.rightButtonData, "tap", null, null, null)
                ele.listener?.onLoaderClick(ele.data, ele.data?.loaderSourceId)
            }
            4 -> {
                val ele = target as CartItemViewHolder
                // The adapter position is read at click time, so it reflects moves made after
                // binding; nothing happens when no order item data is bound.
                ele.orderItemData?.let {
                    ele.listener?.onImageClick(it.orderItem, ele.adapterPosition)
                }
            }
            5 -> {
                val ele = target as CartSwipeViewHolder
                ele.helper.close()
            }
            6 -> {
                val ele = target as CartHeaderViewHolder
                ele.listener?.onHeaderClicked()
            }
            7 -> {
                val ele = target as AddOnRecommendationFragment
                // Taps reach this logic only while the view is enabled, so a disabled checkout
                // button makes no change.
                if(v!!.isEnabled) {
                    ele.hasSelection = true
                    ele.viewModel?.let { vm ->
                        vm.summaryViewModel.let { summaryViewModel ->
                            if (summaryViewModel.hasCartItems()) {
                                // The button label falls back to an empty string when the live
                                // value or its first element is null.
                                val buttonText = vm.buttonLive.value?.first?.toString() ?: ""
                                val count = summaryViewModel.itemCount()
                                val menuItems = summaryViewModel.itemMap
                                val repo = summaryViewModel.repository
                                val subtotal = repo.getDiscountedSubtotal(menuItems)
                                // Passing shouldBeSimplified = false asks for the full item
                                // description, and a null result becomes an empty string so setVar
                                // always gets text.
                                val items = CartSummaryViewModel.Formatter.format(menuItems, shouldBeSimplified = false) ?: ""
                                Jumbo.sendEvent(
                                    TrackingEvent.Builder().apply {
                                        eventName = "O2MenuInterstitialCheckoutTapped"
                                        // Event variables 1 to 5 carry restaurant id, button text,
                                        // item count, discounted subtotal and the formatted item
                                        // list, in that order.
                                        setVar(1, "${repo.resId}")
                                        setVar(2, buttonText)
                                        setVar(3, "$count")
                                        setVar(4, "$subtotal")
                                        setVar(5, items)
                                    }.build()
                                )
                            }
                        }
                    }

                    // The cart is cleared whether or not an event was sent, then the dismiss
                    // callback runs, and only then is the sheet dismissed.
                    ele.viewModel?.summaryViewModel?.clearCart()
                    ele.onDismissCallback?.invoke()
                    ele.dismiss()
                }
            }
            8 -> {
                val ele = target as CartActionBottomSheet
                ele.dismissSheet()
            }
            9 -> {
                val ele = target as CartFragment
                ele.activity?.onBackPressed()
            }
            10 -> {
                val ele = target as MenuCartActivity
                ele.resetState()
                // resetState always runs; the reset tracking is sent only when the current menu
                // fragment exposes MenuCartInteractions, using its repository's restaurant id as a
                // string.
                val interactions = ele.currentMenuFragment()?.get(MenuCartInteractions::class.java)
                if (interactions != null) {
                    interactions.menuTracker?.trackResetTapped(interactions.orderRepository.resId.toString())
                }
            }
            11 -> {
                val ele = target as HealthyCustomizationViewModel
                ele.contentView.refresh()
            }
            12 -> {
                val ele = target as MenuFragment
                // Any null step in the colour config chain passes null to showSearchBar, along
                // with a null second argument and a fixed source string.
                val backgroundColorConfig = ele.interactions?.orderRepository?.menuColorConfig?.searchBottomSheetColorConfig
                ele.showSearchBar(backgroundColorConfig, null, "botom_search_bar")
            }
            13 -> {
                val ele = target as MenuSearchFragment
                // After dismissal the follow-up runs only while the fragment is still added and
                // its activity is neither finishing nor destroyed. Then the fragment tagged
                // "MenuFragment" is found and told to close the search state.
                ele.dismiss()
                val fragment = if (ele.isAdded) ele else null
                fragment?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    val msf = fragment.activity?.supportFragmentManager?.findFragmentByTag("MenuFragment") as? MenuFragment
                    msf?.handleFabAction(UiInteractionsForMenuFab.CLOSE_MENU_SEARCH_FRAGMENT)
                }
            }
            14 -> {
                val ele = target as MiniCartSheetFragment
                // The right button's click action is forwarded even when it is null; the listener
                // decides what to do with it.
                ele.listener?.onButtonClick(ele.config?.rightButtonData?.clickAction)
            }
            15 -> {
                val ele = target as RepeatCustomisationFragment
                ele.refreshCustomization()
            }
            16 -> {
                val ele = target as PromoActivity
                // Both checks must pass: the view model allows applying and the input is not
                // empty. Otherwise the tap is ignored. The keyboard is hidden before the code goes
                // to the view model, and the analytics call is positional, with restaurant id,
                // code, order source, service type and promo source in set slots and blanks
                // elsewhere.
                if (ele.viewModel.isPromoApplyAllowed() && !TextUtils.isEmpty(ele.promoCodeInput.text)) {
                    KeyboardHelper.hideKeyboard(ele)
                    ele.viewModel.onPromoCodeEntered(ele.promoCodeInput.text)
                    AnalyticsTracker.send("PromoPagePromoApplyClicked",
                        java.lang.Integer.toString(ele.resId), ele.promoCodeInput.text, "", ele.orderSource, "", ele.serviceType, "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ele.promoSource())
                }
            }
            17 -> {
                // Closing is delegated to the sheet's static onCloseClicked, which receives the
                // sheet as its argument.
                SpecialInstructionsBottomSheet.onCloseClicked(target as SpecialInstructionsBottomSheet)
            }
            18 -> {
                val ele = target as SpecialInstructionsBottomSheetV2
                ele.activity?.onBackPressed()
            }
            19 -> {
                val ele=target as OfferWallFragment
                // Offers are refreshed first, then the bottom container's right button tap is
                // tracked.
                ele.refreshOffers()
                OrderingUiKitHelper.trackInteraction(ele.promoData?.bottomContainer?.rightButton, "tap", null, null, null)
            }
            20 -> {
                val ele = target as PromoFragmentV2
                ele.activity?.onBackPressed()
            }
            21-> {
                val ele = target as DeliveryClosedDialogFragment
                // The flag is set before the dialog is dismissed, so it is already true while the
                // dismissal runs.
                ele.dismissedByUser = true
                ele.closedDialog?.dismiss()
            }

            22 -> {
                val ele = target as OrderSummaryAdapter
                val listener = ele.listener
                // Favourite toggle flow: with no listener nothing happens. With an empty access
                // token the user is asked to log in. With no network a toast is shown. Otherwise
                // the favourite request is sent.
                if (listener != null) {
                    if (!TextUtils.isEmpty(BasePreferencesManager.getString("access_token", ""))) {
                        // The listener is cast to the footer listener to reach the owning
                        // activity, which holds the recycler view and presenter.
                        val activity = (listener as OrderSummaryActivity.FooterListener).activity
                        if (NetworkUtils.isNetworkAvailable()) {
                            (activity.recyclerView.adapter as OrderSummaryAdapter).toggleFavorite()
                            val presenter = activity.presenter
                            // The presenter is added as an upload listener before the request is
                            // enqueued.
                            UploadManager.getInstance().addListener(presenter)
                            val uploadHelper = UploadHelper.getInstance()
                            val tabId = presenter.tab.id
                            // The requested action is the opposite of the tab's current state. For
                            // example, isFavorite false gives markFavorite true, action "set" and
                            // request type 1701.
                            val markFavorite = !presenter.tab.isFavorite
                            val tab = presenter.tab
                            // 1701 is the request type for marking a favourite, 1702 for removing it
                            val requestType = if (markFavorite) 1701 else 1702
                            // Every registered upload listener is told the request started, with 0
                            // and null as the extra arguments.
                            for (uploadListener in uploadHelper.listeners) {
                                uploadListener?.onRequestStarted(requestType, 0, null)
                            }
                            // This array, holding "failed", the connection error string and false,
                            // goes to UploadCallback together with the tab, its id and the request
                            // type.
                            val failureResponse = arrayOf<Any>("failed", ResourceUtils.getString(R.string.could_not_connect), false)
                            val formBuilder = FormBody.Builder()
                            formBuilder.add("tab_id", tabId)
                            formBuilder.add("action", if (markFavorite) "set" else "unset")
                            val params = NetworkUtils.getDefaultParams()
                            // The call is asynchronous through enqueue; its response is handled by
                            // UploadCallback, not in this method.
                            ApiServiceFactory.create(OrderingApi::class.java)
                                .markFavorite(BasePreferencesManager.getString("app_id", ""), params, formBuilder.build())
                                .enqueue(UploadCallback(uploadHelper, failureResponse, tab, tabId, requestType))
                            val recyclerView = activity.recyclerView
                            // After enqueuing, the adapter items are scanned for the first
                            // YourOrderData whose type is 4, and one tapped event is sent with its
                            // isFavorite value. The return after the first match means at most one
                            // event per tap.
                            if (recyclerView != null && recyclerView.adapter is OrderSummaryAdapter) {
                                val adapter: SexyAdapter = activity.recyclerView.adapter as OrderSummaryAdapter
                                val items = adapter.items
                                if (items != null) {
                                    for (i in 0 until items.size) {
                                        val data = items[i] as CustomRecyclerViewData?
                                        if (data != null && data.type == 4 && data is YourOrderData) {
                                            Jumbo.sendEvent(
                                                TrackingEvent.Builder().apply {
                                                    eventName = "order_mark_as_favorite_tapped"
                                                    setVar(1, data.isFavorite.toString())
                                                }.build()
                                            )
                                            return
                                        }
                                    }
                                }
                            }
                        } else {
                            // No network: only a short toast appears, and no state is toggled and
                            // no request is sent.
                            Toast.makeText(activity, ResourceUtils.getString(R.string.emptycases_no_internet), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Logged-out users get a login prompt tagged with the add-favourite action
                        // instead of a request.
                        ZUtil.promptLogin((listener as OrderSummaryActivity.FooterListener).activity, UserLoggedInAction.ADD_FAVORITE)
                    }
                }
            }

            23 -> {
                val ele = target as ReferralActivity
                val state = ele.viewState
                // Sharing happens only when the view state allows it and callbacks are present;
                // otherwise the tap does nothing.
                if (state.canShare) {
                    val callbacks = state.callbacks
                    callbacks?.apply {
                        val activity:ReferralActivityCallbacks =  this as ReferralActivityCallbacks
                        // The "already clicked" preference is stored before the share sheet opens,
                        // then a tracking event and an analytics event are sent.
                        BasePreferencesManager.putBoolean("share_promo_button_already_clicked", true)
                        ZUtil.shareText(activity.activity, state.promoCode)
                        Jumbo.track("share_promo_code_tapped", "referral_page", "", "", "button_tap")
                        CleverTapHelper.pushEvent(TrackerHelper.buildEvent("Get_Free_Meals_Promo_Code_Shared"))
                    }
                }
            }
            24 -> {
                val ele = target as UserPreferenceBottomSheetFragment
                // The view model is told the sheet was closed with "cross" before the sheet is
                // dismissed.
                ele.viewModel?.handleDismiss("cross")
                ele.dismiss()
            }
            25 -> {
                val ele = target as SmartMenuARViewHelper
                when {
                    // The anchor error is matched exactly, while low light is matched by
                    // substring, so any state containing "error_low_light" qualifies; other states
                    // do nothing. For the anchor case the model node is reset and the current
                    // frame time is stored; when there is no model node, only the metric is sent.
                    ele.errorState == "error_anchor_out_of_view" -> {
                        ele.modelNode?.let { modelNode ->
                            modelNode.k0?.detach()
                            modelNode.f0(null)
                            modelNode.V0 = null
                            ele.lastFrameTime = ele.arSceneView.currentFrame?.b?.a
                        }
                        SmartMenuMetrics.trackArEvent(
                            eventName = MenuARMetrics.EventName.EVENT_WINDOW_ERROR_TAP,
                            resId = ele.menuRepo?.resId,
                            restId = ArThreeDViewHelper.restId,
                            place = ResourceUtils.getString(R.string.place_again_ar)
                        )
                    }
                    ele.errorState.contains("error_low_light") -> {
                        // Low light is handled by clicking the threed_button view in code, so that
                        // button's own click handler does the work.
                        ele.view.findViewById<ZTextView>(R.id.threed_button).performClick()
                    }
                }
            }
            26 -> {
                val ele = target as SmartMenuFragment
                // The AR share body comes from the menu item at selectedIndex, and it becomes null
                // when that item or its sharing data is missing.
                var shareTextArBox = (ListUtils2.getItemAt(ele.selectedIndex, ele.items) as MenuItemData?)?.sharingMetaData?.arSharePostBody
                val sharetab = ele.menuRepo?.socialButtonMap?.get("share")
                val sharebuttonClickAction = sharetab?.buttonConfig?.buttonStateON?.icon?.clickAction
                val actionData = sharebuttonClickAction?.actionData as? APICallMultiActionData
                // A new action keeps the share button's url and type but replaces the body with
                // the AR share text; with no share button configured, url and type are null.
                val finalAPIData = APICallMultiActionData(actionData?.url, shareTextArBox, actionData?.type)
                ele.shareListener?.onShare(ActionItemData(actionData = finalAPIData))
                SmartMenuMetrics.trackArEvent(
                    eventName = MenuARMetrics.EventName.EVENT_SHARE,
                    resId = ele.menuRepo?.restaurant?.id,
                    restId = ArThreeDViewHelper.restId.toString(),
                    modelId = ele.arHelper?.modelId,
                    sceneId = ele.arHelper?.sceneId
                )
            }
            27 -> {
                val ele = target as ClearCartBottomSheet
                // The order matters here: the sheet is marked dismissed with "1", the top button
                // action goes to the listener, isConfirmed is reset, and then the sheet closes.
                ele.dismissSheet("1")
                ele.listener?.onButtonClicked(ele.data?.topButton?.clickAction)
                ele.isConfirmed = false
                ele.dismiss()
            }
            28 -> {
                val ele = target as InputTextBottomSheet
                // The keyboard is hidden only when the sheet still has a view.
                ele.view?.let { KeyboardHelper.hideKeyboard(ele.context, it) }
                OrderingUiKitHelper.trackInteraction(
                    ele.inputData?.bottomButton,
                    "tap",
                    hashMapOf(
                        "var3" to (ele.feedbackHolder?.snippetData?.text?.trim()
                            ?: "")
                    ),
                    null,
                    null
                )

                // The bottom button action runs only when it has action data and the activity is
                // alive. API call actions post the typed text, and every other action type goes to
                // the generic action resolver.
                ele.inputData?.bottomButton?.clickAction?.let { clickAction ->
                    ele.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                        clickAction.actionData?.let { actionData ->
                            when (actionData) {
                                is ApiCallActionData -> {
                                    // The overlay type is switched before the request starts,
                                    // which has no effect when the sheet has no overlay.
                                    ele.overlay?.overlayType = 2
                                    // The configured post body is parsed to a map, "text_input" is
                                    // added, replacing any existing key, and the map is serialised
                                    // again. For example, {"id":"5"} with input " hi " becomes
                                    // {"id":"5","text_input":"hi"}.
                                    val postBody = ZUtilKT.parseJsonToMap(actionData.postBody)
                                    postBody.put("text_input", ele.feedbackHolder?.snippetData?.text?.trim() ?: "")
                                    val text = JSONObject(postBody).toString()
                                    // Fails fast when the communicator has not been initialised yet
                                    checkNotNull(kotlin.reflect.p.l)
                                    // The request reuses the original url and post params with the
                                    // rewritten body, and InputSheetActionListener wraps the sheet
                                    // to receive the result.
                                    ClickActionApiOnTapExecutionHelper.executeApiCall(
                                        "Zomato",
                                        ApiCallActionData(
                                            url = actionData.url,
                                            postParams = actionData.postParams,
                                            postBody = text
                                        ),
                                        InputSheetActionListener(ele)
                                    )
                                }
                                else -> {
                                    CrystalActionUtils.handleActionItem(clickAction, activity, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
                                }
                            }
                        }

                    }
                }
            }
            else -> {
                // This branch handles every click type outside 0 to 28, so an unexpected code with
                // any other target fails this cast.
                val ele = target as ZCheckableStripWithImageV3
                // Mode 0 only toggles while unchecked, mode 1 toggles on every tap
                if ((ele.mode == 0 && !ele.isChecked) || ele.mode == 1) {
                    ele.toggle()
                }
            }
        }
    }
}
