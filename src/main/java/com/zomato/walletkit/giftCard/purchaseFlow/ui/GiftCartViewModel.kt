package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The gift-card cart's view model: a paid cart's success action goes to the page. */
class GiftCartViewModel : ViewModel() {
    val successAction = MutableLiveData<ActionItemData?>()
    val paid = MutableLiveData<Boolean>()

    fun onPaymentSuccess(action: ActionItemData?, isPaid: Boolean) {
        paid.value = isPaid
        successAction.value = action
    }
}
