// Stands in for the payment kit's premium checkout sheet (payment SDK, not served by any registry):
// shows the amount and the payment state it is given.
package payments.zomato.paymentkit.premiumcheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class PremiumCheckoutFragment : Fragment() {
    var isCompleted = false
    var state: String? = null
        private set
    val currentState: String?
        get() = state
    var isPolling = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "${(arguments?.getSerializable("init_data") as? PremiumCheckoutConfig)?.amount}" }

    fun updateState(state: String) {
        this.state = state
        (view as? TextView)?.text = state
    }

    fun finishCheckout() {
        if (isCompleted) parentFragmentManager.beginTransaction().remove(this).commitNow()
    }

    /** Polls the payment's checkouts; no payment server is reached, so the state shown stays as it is. */
    fun startGetCrystalCheckouts() {
        (view as? TextView)?.text = state
    }
}
