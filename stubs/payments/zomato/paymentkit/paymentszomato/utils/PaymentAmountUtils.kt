// Stand-in for the payment kit's amount utilities (payment SDK, not served): findActivity finds the
// activity behind a context.
package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.atomiclib.utils.ViewUtils

object PaymentAmountUtils {
    @JvmStatic
    fun findActivity(context: Context?): AppCompatActivity? = ViewUtils.getActivity(context) as? AppCompatActivity
}
