/*
 * Keeps the amount being paid, drives the pay button from it, and runs payment through the payment
 * gateway once the user is logged in. init stores the entry model in ZomatoPayV3Session and starts
 * with a disabled button; setPaymentParams then replaces the params and recomputes the button, and
 * handleClickAction or retryPayment pays with whatever params are held. Outcomes go out as live
 * data: progress, failure card and success event. Many ZomatoPayV3Communicator members do nothing
 * or just publish a value.
 */
package com.zomato.dining.zomatoPayV3.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.app.CommonLib
import com.application.zomato.zomatoPayV3.ZomatoPayV3Communicator
import com.application.zomato.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Session
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.gateway.PaymentGateway

/**
 * The pay cart: the amount typed in comes through [setPaymentParams], the pay button follows it, and
 * paying needs a logged-in user.
 */
class ZomatoPayV3CartViewModel : ViewModel(), ZomatoPayV3Communicator {

    companion object {
        /**
         * Action type carried by both the amount field and the pay button; any other action is
         * forwarded rather than paid.
         */
        const val ACTION_PAY_BILL = "pay_bill"
        /**
         * Key of the amount in the init model's map and in the payment params.
         */
        const val PARAM_AMOUNT = "amount"
    }

    var listener: ZomatoPayV3CartFragment.CartFragmentListener? = null
    var initModel: ZomatoPayV3InitModel? = null
        private set
    /**
     * Replaced whole by setPaymentParams, except that a replaceValue overrides only its amount.
     */
    private var paymentParams = HashMap<String, String>()
    /**
     * True only between the progress show and hide around the gateway call.
     */
    private var isPaymentInProgress = false
    private var isPaid = false

    override val actionLD = SingleLiveEvent<ActionItemData>()
    override val clickActionLD = SingleLiveEvent<ActionItemData>()
    override val initPromoLD = SingleLiveEvent<GenericPromoInitModel?>()
    override val dismissDialogLD = SingleLiveEvent<Boolean?>()
    override val addressLD = MutableLiveData<Any?>()
    override val nextActionLD = SingleLiveEvent<CartNextActionData?>()
    override val cartLD = MutableLiveData<Any?>()
    override val ribbonData: ZomatoPayV3CartPageResponse.RibbonData? = null
    override val rvItemsLD = MutableLiveData<Pair<List<UniversalRvData>, Boolean>>()
    override val selectedIdsLD = SingleLiveEvent<Set<String>>()
    override val priceLD = MediatorLiveData<String?>()
    override val totalLD = MediatorLiveData<String?>()
    override val combinedLD = MediatorLiveData<String?>()
    override val startPlaceOrderProgress = SingleLiveEvent<DineActionProgressData?>()
    override val dismissLoader = SingleLiveEvent<Void?>()
    override val showToastLD = SingleLiveEvent<String?>()
    override val navigationLD = SingleLiveEvent<Boolean?>()
    override val hideKeyboardLD = SingleLiveEvent<Int?>()
    override val navigationBundleLD = SingleLiveEvent<Bundle?>()
    override val overlayLD = SingleLiveEvent<NitroOverlayData?>()
    override val successEventLD = SingleLiveEvent<Void?>()
    override val refreshPageLD = SingleLiveEvent<Boolean?>()
    override val progressVisibilityLD = SingleLiveEvent<Boolean?>()
    override val errorLD = MutableLiveData<Any?>()
    override val loadingLD = MutableLiveData<Any?>()
    override val selectedPromoLD = MutableLiveData<CommonSelectedPromoModel?>()
    override val promoStateLD = MutableLiveData<Any?>()
    private val bottomButton = MutableLiveData<ButtonData?>()
    override val bottomButtonLD: LiveData<ButtonData?> = bottomButton
    /**
     * Reads the button's current value, so it is null until init runs.
     */
    override val primaryButton: ButtonData?
        get() = bottomButton.value
    val paymentFailureLD = MutableLiveData<PaymentFailureData?>()
    private val inputTextLD = MutableLiveData<InputTextDataType4?>()

    /** The amount field: its prefilled amount, and the action that pays it as it is. */
    fun getInputTextLiveData(): LiveData<InputTextDataType4?> = inputTextLD

    fun init(model: ZomatoPayV3InitModel?) {
        initModel = model
        // Overwrites any earlier session's data; a null model clears it.
        ZomatoPayV3Session.sessionData = model
        // The field is prefilled with the amount from the model's map and carries the pay_bill
        // action.
        inputTextLD.value = InputTextDataType4(
            InputTextDataType4.MiddleContainer(InputTextDataType4.InputData(TextData(model?.map?.get(PARAM_AMOUNT)))),
            InputTextDataType4.BottomContainer(ActionItemData(ACTION_PAY_BILL))
        )
        // The button starts disabled, labelled "Enter an amount", even with a prefilled amount,
        // until setPaymentParams sees it.
        setButtonEnabled(false)
    }

    fun handleClickAction(action: ActionItemData?, replaceValue: String? = null) {
        // A null action also lands here and does nothing.
        if (action?.actionType != ACTION_PAY_BILL) {
            action?.let { actionLD.value = it }
            return
        }
        // The replacement survives the login detour, since the retry passes replaceValue again.
        replaceValue?.let { paymentParams[PARAM_AMOUNT] = it }
        if (!isLoggedIn()) {
            // Paying again after login goes through this same check.
            listener?.startLogin({ handleClickAction(action, replaceValue) }, null)
            return
        }
        pay()
    }

    private fun pay() {
        // A missing amount is sent as an empty string.
        val amount = paymentParams[PARAM_AMOUNT].orEmpty()
        // Asks the view to hide the keyboard first.
        hideKeyboardLD.value = 0
        setProgressVisible(true)
        // The gateway returns the outcome directly, so progress is hidden right after it.
        val paid = PaymentGateway.pay(amount, paymentParams)
        setProgressVisible(false)
        if (paid) {
            // Hides the pay button from then on and fires the success event, which the cart
            // fragment answers by closing its activity.
            isPaid = true
            paymentFailureLD.value = null
            successEventLD.value = null
        } else {
            // The failure text names the amount, e.g. "Your payment of 500 did not go through".
            paymentFailureLD.value = PaymentFailureData("Payment failed", "Your payment of $amount did not go through",
                "Retry", "Change payment method")
        }
    }

    fun onChangePaymentClicked() {
        // Only hides the failure card; the params stay for the next attempt.
        paymentFailureLD.value = null
    }

    fun shouldShowPayButton() = !isPaid

    fun shouldBlockBackPress() = isPaymentInProgress

    fun onBackPressed() = onPageClosed()

    /**
     * Pays again without the login check or any change to the params.
     */
    override fun retryPayment() = pay()

    override fun setPaymentParams(params: HashMap<String, String>?) {
        paymentParams = params ?: HashMap()
        // Commas are stripped before parsing: "1,250.50" gives 1250.5 and enables the button; null
        // params and an empty or unparsable amount count as 0.0 and disable it. The params must be
        // stored first, since setButtonEnabled reads the amount from them.
        setButtonEnabled((paymentParams[PARAM_AMOUNT]?.replace(",", "")?.toDoubleOrNull() ?: 0.0) > 0)
    }

    override fun isLoggedIn() = CommonLib.isUserLoggedIn()

    override fun setProgressVisible(visible: Boolean) {
        isPaymentInProgress = visible
        progressVisibilityLD.value = visible
    }

    override fun setButtonEnabled(enabled: Boolean) {
        val amount = paymentParams[PARAM_AMOUNT]
        // Enabled, the label shows the amount as typed, e.g. "Pay 1,250.50"; the third argument is
        // 0 when enabled and 1 otherwise, and isPlaceOrderEnabled later checks the button's
        // isActionDisabled against 0.
        bottomButton.value = ButtonData(if (enabled) "Pay $amount" else "Enter an amount",
            ActionItemData(ACTION_PAY_BILL), if (enabled) 0 else 1)
    }

    override fun handleAction(actionItemData: ActionItemData?, buttonActionData: ActionItemData?, sourceString: String?) =
        handleClickAction(actionItemData ?: buttonActionData)

    override fun onPromoSelected(selectedPromo: CommonSelectedPromoModel?) {
        selectedPromoLD.value = selectedPromo
    }

    override fun showItemDetails(item: OrderItem) = Unit

    override fun updateItemQuantity(item: OrderItem, quantity: Int, showRemoveItemDialog: Boolean) = Unit

    override fun showFormField(formFieldData: FormFieldData?) = Unit

    override fun openDeepLink(context: Context?, deepLinkAction: ActionItemData?, handler: ActionItemData?) =
        handleClickAction(deepLinkAction)

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    override fun setRefreshing(refreshing: Boolean) {
        loadingLD.value = refreshing
    }

    override fun refreshPage() {
        refreshPageLD.value = true
    }

    override fun isPromoApplied() = selectedPromoLD.value != null

    override fun navigateToOrders() {
        navigationLD.value = true
    }

    override fun onItemRemoved(item: OrderItem) = Unit

    override fun onItemQuantityChanged(item: OrderItem, newQuantity: Int) = Unit

    /**
     * True when no amount has been set or it is empty; "0" still counts as not empty.
     */
    override fun isCartEmpty() = paymentParams[PARAM_AMOUNT].isNullOrEmpty()

    /**
     * False before any button exists.
     */
    override fun isPlaceOrderEnabled() = bottomButton.value?.isActionDisabled == 0

    override fun isOfferApplicable() = false

    override fun onDetailPageAnimationCompleted() = Unit

    override fun refreshCart() = refreshPage()

    override fun onPageClosed() {
        // Drops the activity reference; a later pay_bill action while logged out then asks no one
        // to log in.
        listener = null
    }
}
