/*
 * Hosts the payment options page and its view model.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/** The payment options page. */
class PaymentOptionsActivity : AppCompatActivity() {
    /**
     * Made on first read, not at construction, when the activity cannot yet supply a view-model
     * store.
     */
    val viewModel: PaymentOptionsViewModel by lazy { ViewModelProvider(this).get(PaymentOptionsViewModel::class.java) }
}
