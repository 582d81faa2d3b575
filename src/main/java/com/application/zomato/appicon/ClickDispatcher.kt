/*
 * Routes a click to one of many handlers, chosen by an integer kind and three untyped slots
 * (target, payload, extra) whose meaning depends on that kind. Each branch casts the slots to the
 * types it expects and forwards the click to a listener, view model, fragment or resolver. Most
 * branches also report the click to a tracking provider. The constructors only fill the slots, so
 * a caller must pair each kind with objects of matching types; a mismatch fails with
 * ClassCastException at click time, not at construction.
 */
package com.application.zomato.appicon

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.data.ButtonDataWithActionType
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import com.library.zomato.ordering.menucart.views.CartActionBottomSheet
import com.library.zomato.ordering.menucart.views.CartFullPageFragment
import com.library.zomato.ordering.menucart.views.OfferItemSelectionSheetFragment
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.zomato.android.zcommons.aerobar.AeroBarClickHandler
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormActionListener
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.android.zcommons.popups.CustomAlertPopup
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.MultilineActionViewHolder
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.fragment.LocationFragment
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipSnippetView
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.commons.helpers.HelperUtils
import java.io.Serializable
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.popup.PaymentsAlertPopup
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data

class ClickDispatcher : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 have their own branches, and every other
     * value, negatives included, runs the payments popup branch.
     */
    @JvmField
    val kind: Int

    /**
     * Usually the object that receives the click, such as a popup, sheet, fragment, view or view
     * holder. In kinds 2, 6 and 10 it holds data instead, and the receiver sits in extra.
     */
    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val extra: Any?

    constructor(fragment: Fragment?, data: ButtonData?, serializable: Serializable?, kind: Int) {
        this.kind = kind
        target = fragment
        payload = data
        extra = serializable
    }

    /**
     * Always builds a kind 1 dispatcher for the cart action bottom sheet branch.
     */
    constructor(data: ButtonData?, sheet: CartActionBottomSheet?, actionItemData: ActionItemData?) {
        kind = 1
        payload = data
        target = sheet
        extra = actionItemData
    }

    /**
     * General form used for every other kind. The argument order is target, kind, extra, payload,
     * which differs from the order of the field declarations.
     */
    constructor(target: Any?, kind: Int, extra: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.payload = payload
    }

    override fun onClick(v: View?) {
        val pv = payload
        val ex = extra
        val tg = target

        when (kind) {
            0 -> {
                // Kind 0 forwards the alert's positive action to the popup listener. It then
                // tracks the click only when the button allows tracking and both the provider and
                // its tracking provider are non-null.
                val popup = tg as AlertPopup
                val alertData = ex as AlertData
                val d = pv as ButtonData
                popup.listener.onActionClicked(alertData.positiveAction)
                if (!d.disableClickTracking()) {
                    val trackingLib = AtomicLibInit.provider
                    if (trackingLib != null) {
                        val tracker = trackingLib.getTrackingProvider()
                        if (tracker != null) {
                            tracker.trackClick(d)
                        }
                    }
                }
            }
            1 -> {
                // The button may be null. The tracker is still called with it, and only then does
                // the sheet handle the primary action.
                val payloadButtonData = pv as ButtonData?
                val sheet = tg as CartActionBottomSheet
                val item = ex as ActionItemData
                TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                    tracker.trackClick(payloadButtonData)
                }
                sheet.handleClickAction(item)
                // Secondary actions run after the primary one, in list order, on the same sheet. A
                // null or empty list is skipped through the HelperUtils check.
                payloadButtonData?.secondaryClickActions?.takeIf { !HelperUtils.isNullOrEmpty(it) }?.forEach { secondaryItem -> sheet.handleClickAction(secondaryItem) }
            }
            2 -> {
                val snippetData = tg as V2ImageTextSnippetDataType15?
                val fragment = ex as CartFullPageFragment
                val data = pv as ButtonDataWithActionType
                // The button's own action wins. Otherwise a snippet action of type
                // "remove_cart_promo" is swapped for a new "open_offer_wall" action, and any other
                // snippet action is passed on unchanged. For example, a null button action plus
                // snippet type "remove_cart_promo" sends ActionItemData("open_offer_wall") to the
                // view model.
                val actionType = snippetData?.clickAction?.actionType
                fragment.viewModel?.let {
                    val action = if (data.clickAction != null) data.clickAction else {
                        if (actionType == "remove_cart_promo") ActionItemData("open_offer_wall") else snippetData?.clickAction
                    }
                    it.handleActionItemClick(
                            action,
                            null
                    )
                }
                // The tap is tracked even when the view model is null and no action was handled.
                OrderingUiKitHelper.trackClickEvent(data, "tap", null, null, null)
            }
            3 -> {
                // Kind 3 checks the freebie flags in the order changed, removed, added. Only the
                // first flag that is true gets its tracking block.
                val fragment = tg as OfferItemSelectionSheetFragment
                val button = pv as ButtonData?
                val currentAddedFreebieName = ex as String?
                val card = fragment.viewModel?.getSheetModel()
                // On a change, the new freebie is tracked as added and the last tracked one as
                // removed. lastTrackedFreebie is then moved to the current freebie, so the next
                // click compares against it. The change message needs both names non-empty: with
                // previous "A" and new "B" it calls showFreebieFreeItemChangeIfAny(lastItem, 1,
                // "A", "B"). With no previous freebie, only the add is tracked.
                if (fragment.viewModel?.freebieChanged?.value == true) {
                    val viewModel = fragment.viewModel
                    viewModel?.let {
                        val cartResponse = it.cartRepository
                        var newFreebie = ""
                        cartResponse.freebieAvailedByUser?.let { freebie ->
                            newFreebie = freebie.name
                            it.freebieTracker.trackFreebieAdded(freebie, it.trackingSource, it.trackingKey)
                        }
                        var previousFreebieName = ""
                        val prevFreebie = it.freebieTracker.lastTrackedFreebie
                        prevFreebie?.let { f ->
                            previousFreebieName = f.name
                            it.freebieTracker.trackFreebieRemoved(f, it.trackingSource, it.trackingKey)
                        }
                        it.freebieTracker.lastTrackedFreebie = cartResponse.freebieAvailedByUser
                        if (previousFreebieName.isNotEmpty() && newFreebie.isNotEmpty()) {
                            cartResponse.showFreebieFreeItemChangeIfAny(
                                    cartResponse.lastAddedOrRemovedItem,
                                    1,
                                    previousFreebieName,
                                    newFreebie
                            )
                        }
                    }
                } else if (fragment.viewModel?.freebieRemoved?.value == true) {
                    // On removal, the old freebie's removal is recorded and lastTrackedFreebie is
                    // reset to whatever the cart now holds, which may be null.
                    val viewModel = fragment.viewModel
                    viewModel?.let {
                        val freebieTracker = it.freebieTracker
                        val prevFreebie = freebieTracker.lastTrackedFreebie
                        prevFreebie?.let { p ->
                            freebieTracker.trackFreebieRemoved(p, it.trackingSource, it.trackingKey)
                        }
                        freebieTracker.lastTrackedFreebie = it.cartRepository?.freebieAvailedByUser
                    }
                } else if (fragment.viewModel?.freebieAdded?.value == true) {
                    val viewModel = fragment.viewModel
                    viewModel?.let {
                        val freebie = it.cartRepository.freebieAvailedByUser
                        freebie?.let { f ->
                            it.freebieTracker.trackFreebieAdded(f, it.trackingSource, it.trackingKey)
                        }
                        // After an add, `lastTrackedFreebie` is set to the
                        // added freebie.
                        it.freebieTracker.lastTrackedFreebie = freebie
                    }
                }
                // Builds the dialog tracking event from the tracker's stored fields, the button
                // text, the view model's trackingKey and the freebie name passed in extra. It is
                // sent only while the tracker has tracking enabled.
                fragment.viewModel?.let {
                    val text = button?.text
                    val originalText = it.trackingKey
                    val tracker = it.dialogTracker
                    if (tracker.isTrackingEnabled) {
                        val ct = tracker.ct
                        val ak = tracker.ak
                        val akaa = tracker.akaa
                        val afbs = tracker.afbs
                        val mrp = tracker.mrp
                        val offerName = tracker.offerName
                        // Freebie selection tracking
                        val ctd = CartDialogTrackingData(ct, ak, akaa, afbs, mrp, offerName, text, originalText, currentAddedFreebieName)
                        // Tracking call
                        AnalyticsTracker.trackEvent(ctd)
                    }
                }
                fragment.callback?.let { callback ->
                    card?.bottomButton?.text
                    // The callback is told the selection is done before the sheet may be
                    // dismissed.
                    callback.onSelectionDone()
                }
                // Dismisses only for a non-null button whose isActionDisabled equals 0. A null
                // button or any other value leaves the sheet open.
                if (button != null && button.isActionDisabled == 0) {
                    fragment.dismiss()
                }
            }
            4 -> {
                // Handle switch case 4 (aerobar related actions)
                val baseUt = tg as AeroBarView
                val aerobarData = ex as AeroBarData
                val clickHandler = pv as AeroBarClickHandler?
                val handled = baseUt.interaction?.interceptClick(aerobarData) == true
                // Nothing runs unless the click was not intercepted, the whole bar is tappable and
                // a click handler exists.
                if (!handled && aerobarData.isCompleteAeroBarTappable && clickHandler != null) {
                    clickHandler.handleClick(aerobarData, baseUt.context)
                    // The elvis fallback tracks a "Body" click whenever the interaction call
                    // yields null, which includes a null interaction. trackAeroBarClicked runs in
                    // both cases.
                    baseUt.interaction?.onAeroBarClicked(aerobarData)
                            ?: AeroBarTrackingHelper.trackClick(aerobarData, "Body")
                    AeroBarTrackingHelper.trackAeroBarClicked(aerobarData)
                }
            }
            5 -> {
                // Handle switch case 5 (generic form error actions)
                val holderU = tg as GenericFormActionListener?
                val alertItemV = ex as ActionItemData
                val actionV = pv as ButtonData
                // The listener may be null. The click is still tracked afterwards.
                holderU?.onActionClicked(alertItemV)
                TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                    tracker.trackClick(actionV)
                }
            }
            6 -> {
                // Handle switch case 6 (popup related actions)
                val holderW = tg as CustomAlertPopupData
                // In kind 6, target holds the popup data, extra the popup itself and payload a
                // weak reference to an activity.
                val listenerW = ex as CustomAlertPopup
                @Suppress("UNCHECKED_CAST")
                val fragmentRefW = pv as WeakReference<Activity>
                holderW.actionButton?.clickAction?.let { click ->
                    if (click.actionType == "custom_alert") {
                        val alertData = click.actionData as? AlertData
                        alertData?.let {
                            val source = listenerW.source
                            val contextW = listenerW.rootView.context
                            val activityW = fragmentRefW.get()
                            BaseAlertPopupUtils.showAlert(source, contextW, activityW, it, null)
                        }
                    } else {
                        // Other actions are resolved by the handler registered for the popup's
                        // source, and only while the referenced activity is still alive.
                        fragmentRefW.get()?.let { activity ->
                            ClickActionHandlerRegistry.getClickActionHandler(listenerW.source)?.resolveClickAction(
                                    click,
                                    activity,
                                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                            )
                        }
                    }
                }
                // Tracking and onActionButtonClicked run even when there was no action or it did
                // nothing.
                TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                    tracker.trackClick(holderW.actionButton)
                }
                listenerW.interaction?.onActionButtonClicked()
            }
            7 -> {
                // Handle switch case 7 (referral/scratch card related actions)
                val fragment = tg as ReferralScratchCardFragment
                val buttonData = pv as ButtonData?
                val actionItemData = ex as ActionItemData?
                fragment.takeIf { it.isAdded }?.apply {
                    activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                        fragment.handleClickAction(actionItemData, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
                    }
                }
                // Stores the first tracking entry's commonPayload. A null button or an empty list
                // clears the stored value to null.
                fragment.trackingCommonPayload = buttonData?.trackingDataList?.firstOrNull()?.commonPayload
                TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                    tracker.trackClick(buttonData)
                }
            }
            8 -> {
                // Handle switch case 8 (search related actions)
                val holder = tg as MultilineActionViewHolder
                val secondaryH = pv as AutoSuggestData.MultilineActionButton
                val initialH = ex as AutoSuggestData.MultilineActionButton
                // In kind 8, extra supplies the deeplink url and postback params, and payload is
                // the button that gets tracked. Nothing happens when the url resolved through
                // nullSafe is empty.
                val deeplinkActionData = initialH.clickAction?.actionData as? DeeplinkActionData
                HelperUtils.nullSafe(deeplinkActionData?.url).takeIf { it.isNotEmpty() }?.let { data ->
                    secondaryH.trackingDataList?.forEach { trackingData ->
                        val currentTrackingTable = trackingData.tableName
                        val commonPayload = holder.rendererData.autoSuggestData.getTrackingData()?.trackingDataList?.firstOrNull { tData ->
                            currentTrackingTable != null && tData.tableName.equals(currentTrackingTable, true)
                        }?.commonPayload
                        commonPayload?.let { payload ->
                            trackingData.commonPayload = payload
                        }
                    }
                    // Tracking happens after the merge, so the click carries the copied payloads.
                    AtomicLibInit.provider?.getTrackingProvider()?.let { tracker ->
                        tracker.trackClick(secondaryH)
                    }
                    holder.interaction?.let { listener ->
                        holder.itemData?.recentSearchData
                        val secondaryClickActions = holder.itemData?.secondaryClickActions
                        val postbackParams = (initialH.clickAction?.actionData as? DeeplinkActionData)?.postbackParams
                        // The listener receives the url, the item's secondary click actions and
                        // the postback params, and only when an interaction is set.
                        listener.onActionButtonClicked(
                                data,
                                secondaryClickActions,
                                postbackParams
                        )
                    }
                }
            }
            9 -> {
                // Handle switch case 9 (dining location related actions)
                val fragmentV = tg as DiningLocationFragment
                val paramV = pv as ActionItemData?
                val queryV = ex as IconData?
                DiningLocationFragment.handleIconClick(fragmentV, queryV, paramV)
            }
            10 -> {
                // Handle switch case 10 (dining search related actions)
                val dataX = tg as SearchBarData
                val fragmentXx = ex as DiningSearchV14Fragment
                val paramXx = pv as FilterActionData?
                TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                    tracker.trackClick(dataX.trailingIconData)
                }
                // The modal key and state come from the filter action, and both are null when
                // payload is null.
                fragmentXx.getFilterViewModel().onFilterPillClicked(
                        paramXx?.filterButtonState?.modalKey,
                        paramXx?.filterButtonState
                )
            }
            11 -> {
                // Handle switch case 11 (location related actions)
                val fragmentHs = tg as LocationFragment
                val argsHsR = ex as IconData?
                val argsHsR2 = pv as ActionItemData?
                LocationFragment.handleIconClick(fragmentHs, argsHsR, argsHsR2)
            }
            12 -> {
                // Handle switch case 12 (crystal snippet type 1 related actions)
                val typeZ = tg as CrystalSnippetType1
                val dataZ = ex as CrystalSnippetDataType1?
                val buttonZ = pv as ButtonData
                // The interaction gets the snippet data from extra. Tracking is skipped when the
                // button disables click tracking.
                typeZ.interaction?.onBottomButtonClicked(dataZ)
                if (!buttonZ.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                        tracker.trackClick(buttonZ)
                    }
                }
            }
            13 -> {
                // Handle switch case 13 (crystal snippet v2 type 1 related actions)
                val typeCH = tg as CrystalSnippetV2Type1
                val iconDataCH = ex as IconData
                val dataCH = pv as CrystalSnippetDataType1?
                typeCH.interaction?.let { interaction ->
                    val actionCH = iconDataCH.clickAction ?: typeCH.currentData?.clickAction
                    interaction.onIconClicked(actionCH, dataCH)
                }
                if (!iconDataCH.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                        tracker.trackClick(iconDataCH)
                    }
                }
            }
            14 -> {
                // Handle switch case 14 (tooltip snippet view related actions)
                val viewTVX = tg as TooltipSnippetView
                val containersTVX = ex as LinearLayout?
                val itemsTVX = pv as RadioButtonItems?
                TooltipSnippetView.onRadioButtonClicked(viewTVX, containersTVX, itemsTVX)
            }
            else -> {
                // Payments popup positive button
                val popup = tg as PaymentsAlertPopup
                val model = ex as PaymentsPopupType1Data
                val d = pv as ButtonData
                // Mirrors kind 0 for the payments popup: the model's positive action goes to the
                // listener first, then the click is tracked under the same checks.
                popup.listener.onActionClicked(model.positiveAction)
                if (!d.disableClickTracking()) {
                    val trackingLib = AtomicLibInit.provider
                    if (trackingLib != null) {
                        val tracker = trackingLib.getTrackingProvider()
                        if (tracker != null) {
                            tracker.trackClick(d)
                        }
                    }
                }
            }
        }
    }

}
