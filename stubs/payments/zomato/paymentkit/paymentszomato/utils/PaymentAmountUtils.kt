// Stand-in for the payment kit's amount utilities (payment SDK, not served): findActivity finds the
// activity behind a context.
package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

object PaymentAmountUtils {
    @JvmStatic
    fun findActivity(context: Context?): AppCompatActivity? = when (context) {
        is AppCompatActivity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
