// Stands in for the payment kit's premium checkout config (payment SDK, not served by any registry).
package payments.zomato.paymentkit.premiumcheckout

import java.io.Serializable

class PremiumCheckoutConfig(val amount: Double = 0.0) : Serializable
