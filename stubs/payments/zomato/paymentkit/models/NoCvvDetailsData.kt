// Stands in for the payment kit's no-CVV details (payment SDK, not served by any registry).
package payments.zomato.paymentkit.models

import java.io.Serializable

class NoCvvDetailsData(val title: String? = null) : Serializable
