// Stands in for the payment service behind the payment kit: it answers unpaid unless a caller sets paid.
package payments.zomato.paymentkit

object PaymentStandIn {
    @Volatile
    var isPaid = false

    fun status(): String = if (isPaid) "paid" else "unpaid"
}
