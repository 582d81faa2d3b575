package payments.zomato.paymentkit.paymentmethodsv2

import androidx.lifecycle.ViewModel

/** The payment options page's view model. */
class PaymentOptionsViewModel : ViewModel() {
    val repository = PaymentOptionsRepository()
}
