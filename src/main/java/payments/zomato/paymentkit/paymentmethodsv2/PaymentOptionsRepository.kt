package payments.zomato.paymentkit.paymentmethodsv2

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource

/** The payment options page's data: the state of a request to remove a UPI id. */
class PaymentOptionsRepository {
    val removeVpaResource = MutableLiveData<Resource<String>>()
}
