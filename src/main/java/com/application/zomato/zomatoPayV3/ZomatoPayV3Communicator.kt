/*
 * Declares what a state holder exposes to its views: observable state and one-off events come out
 * as LiveData and SingleLiveEvent properties, and user or lifecycle actions come back in through
 * the methods. Implementers must also provide every member of BasePaymentCommunicator and
 * LocationFetcherCommunicator. Views observe the properties and call the methods, and the
 * interface itself fixes no call order.
 */
package com.application.zomato.zomatoPayV3

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.application.zomato.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.zomato.android.locationkit.fetcher.communicators.LocationFetcherCommunicator
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData

import payments.zomato.paymentkit.basePaymentHelper.BasePaymentCommunicator

interface ZomatoPayV3Communicator : BasePaymentCommunicator, LocationFetcherCommunicator {
    val actionLD: SingleLiveEvent<ActionItemData>
    val clickActionLD: SingleLiveEvent<ActionItemData>
    val initPromoLD: SingleLiveEvent<GenericPromoInitModel?>
    val dismissDialogLD: SingleLiveEvent<Boolean?>
    /**
     * Star-projected, so through this type callers can only read the value as Any?; setting a
     * value needs the implementation's concrete type.
     */
    val addressLD: MutableLiveData<*>
    val nextActionLD: SingleLiveEvent<CartNextActionData?>
    val cartLD: MutableLiveData<*>
    /**
     * A plain property rather than a stream, so readers get its value at the moment they read it
     * and no change updates.
     */
    val ribbonData: ZomatoPayV3CartPageResponse.RibbonData?
    val rvItemsLD: LiveData<Pair<List<UniversalRvData>, Boolean>>
    val selectedIdsLD: SingleLiveEvent<Set<String>>
    /**
     * Also star-projected, so values read through this type come back as Any?.
     */
    val priceLD: MediatorLiveData<*>
    val totalLD: MediatorLiveData<*>
    val combinedLD: MediatorLiveData<*>
    val startPlaceOrderProgress: SingleLiveEvent<DineActionProgressData?>
    /**
     * The Void? payload means only null can be posted; the event itself is the signal.
     */
    val dismissLoader: SingleLiveEvent<Void?>
    val showToastLD: SingleLiveEvent<String?>
    val navigationLD: SingleLiveEvent<Boolean?>
    val hideKeyboardLD: SingleLiveEvent<Int?>
    val navigationBundleLD: SingleLiveEvent<Bundle?>
    val overlayLD: SingleLiveEvent<NitroOverlayData?>
    val successEventLD: SingleLiveEvent<Void?>
    val refreshPageLD: SingleLiveEvent<Boolean?>
    val progressVisibilityLD: SingleLiveEvent<Boolean?>
    val errorLD: MutableLiveData<*>
    val loadingLD: MutableLiveData<*>
    val selectedPromoLD: MutableLiveData<*>
    val promoStateLD: MutableLiveData<*>
    val bottomButtonLD: LiveData<ButtonData?>
    /**
     * A plain snapshot value, alongside the observable bottomButtonLD.
     */
    val primaryButton: ButtonData?
    fun onPromoSelected(selectedPromo: CommonSelectedPromoModel?)
    fun showItemDetails(item: OrderItem)
    fun updateItemQuantity(item: OrderItem, quantity: Int, showRemoveItemDialog: Boolean)
    fun showFormField(formFieldData: FormFieldData?)
    /**
     * Both trailing parameters default to null, so a call with only the action is valid.
     */
    fun handleAction(actionItemData: ActionItemData?, buttonActionData: ActionItemData? = null, sourceString: String? = null)
    fun openDeepLink(context: Context?, deepLinkAction: ActionItemData?, handler: ActionItemData?)
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun setRefreshing(refreshing: Boolean)
    fun refreshPage()
    fun isPromoApplied(): Boolean
    fun navigateToOrders()
    fun onItemRemoved(item: OrderItem)
    fun onItemQuantityChanged(item: OrderItem, newQuantity: Int)
    fun isCartEmpty(): Boolean
    fun isPlaceOrderEnabled(): Boolean
    fun isOfferApplicable(): Boolean
    fun onDetailPageAnimationCompleted()
    fun retryPayment()
    /**
     * Omitting the argument passes a new empty map, while an explicit null is also accepted
     * because the type is nullable.
     */
    fun setPaymentParams(params: HashMap<String, String>? = HashMap())
    fun isLoggedIn(): Boolean
    fun setProgressVisible(visible: Boolean)
    fun setButtonEnabled(enabled: Boolean)
    fun refreshCart()
    fun onPageClosed()
}
