package com.zomato.walletkit.wallet.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The wallet cart's view model: a paid top-up's success action goes to the page. */
class ZWalletCartViewModel : ViewModel() {
    val successAction = MutableLiveData<ActionItemData?>()

    val clickAction = MutableLiveData<ActionItemData>()

    /** A button's action goes to the page, which runs it. */
    fun handleClickActions(action: ActionItemData) {
        clickAction.value = action
    }

    fun handlePaymentSuccess(action: ActionItemData?) {
        successAction.value = action
    }
}
