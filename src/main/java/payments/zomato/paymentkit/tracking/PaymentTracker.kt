/*
 * Sends a named event with up to four positional variables through Jumbo, building it with
 * ZConsumerTracker's event builder.
 */
package payments.zomato.paymentkit.tracking

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.commonskit.commons.ZConsumerTracker

/** The payment kit's events, sent through the app's event tracking. */
object PaymentTracker {
    @JvmStatic
    fun trackEvent(eventName: String, var1: String? = null, var2: String? = null, var3: String? = null, var4: String? = null) {
        val builder = ZConsumerTracker.newEventBuilder()
        builder.eventName = eventName
        // Variables fill slots 1 to 4 in argument order; omitted ones are passed as null.
        Jumbo.sendEvent(builder.setVar(1, var1).setVar(2, var2).setVar(3, var3).setVar(4, var4).build())
    }
}
