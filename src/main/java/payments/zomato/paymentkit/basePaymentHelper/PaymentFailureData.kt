package payments.zomato.paymentkit.basePaymentHelper

/** What the failure card of a payment shows. */
data class PaymentFailureData(
    val title: String?,
    val message: String?,
    val buttonText: String?,
    val tryAgainText: String?
)
