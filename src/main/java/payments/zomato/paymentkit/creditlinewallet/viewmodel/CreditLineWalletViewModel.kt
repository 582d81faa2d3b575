package payments.zomato.paymentkit.creditlinewallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The credit-line wallet page; signing up is asked for through [signUpEvent]. */
class CreditLineWalletViewModel : ViewModel() {
    val signUpEvent = MutableLiveData<Boolean>()

    fun onSignUpClicked() {
        signUpEvent.value = true
    }
}
