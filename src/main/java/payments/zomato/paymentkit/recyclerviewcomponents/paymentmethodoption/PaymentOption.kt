package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

import java.io.Serializable

/** A payment method shown in the list. */
class PaymentOption(val id: String? = null) : Serializable
