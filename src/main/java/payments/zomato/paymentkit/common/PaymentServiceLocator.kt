package payments.zomato.paymentkit.common

import com.zomato.commons.network.retrofit.RetrofitHelper
import payments.zomato.paymentkit.paymentmethodsv2.PaymentMethodsApi

/** The payment kit's services, reached at the app's server. */
object PaymentServiceLocator {
    /** Whether Google Pay's UPI is ready to pay on this device: null until its health check answers. */
    var upiGpayHealthy: Boolean? = null

    val paymentMethodsApi: PaymentMethodsApi?
        get() = RetrofitHelper.createService(PaymentMethodsApi::class.java)
}
