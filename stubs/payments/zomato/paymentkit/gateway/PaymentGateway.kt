// Stand-in for the payment gateway (a billing service outside the app) that the payment kit
// charges. It charges nothing: every payment comes back unpaid unless a test sets paymentSucceeds.
package payments.zomato.paymentkit.gateway

object PaymentGateway {

    /** The answer to the next payments; set only by a test's own call. */
    @JvmStatic
    var paymentSucceeds = false

    /** Charges [amount] for [params]; true when the payment went through. */
    @JvmStatic
    fun pay(amount: String, params: Map<String, String>): Boolean = paymentSucceeds
}
