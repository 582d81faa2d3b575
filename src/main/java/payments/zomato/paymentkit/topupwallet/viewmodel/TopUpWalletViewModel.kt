package payments.zomato.paymentkit.topupwallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The wallet top-up page: the submit button's state and the steps it starts. */
class TopUpWalletViewModel : ViewModel() {
    val submitButtonState = MutableLiveData(SubmitButtonState.ADD_PAYMENT_METHOD)
    val openPaymentMethodSelection = MutableLiveData<Boolean>()
    val proceedToAddMoney = MutableLiveData<Boolean>()
}
