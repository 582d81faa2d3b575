// Stands in for the payment kit's fragment helper (payment SDK, not served by any registry): adds its no-CVV sheet.
package payments.zomato.paymentkit.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import payments.zomato.paymentkit.nocvvflow.NoCvvFragment

object PaymentUtils {
    /** Adds the no-CVV sheet into [containerId] once: a sheet already added under its tag stays the only one. */
    @JvmStatic
    fun addNoCvvFlowFragment(host: Fragment, fragmentManager: FragmentManager, containerId: Int) {
        if (!host.isAdded || fragmentManager.findFragmentByTag("NoCvvFragment") != null) return
        fragmentManager.beginTransaction().add(containerId, NoCvvFragment(), "NoCvvFragment").commit()
    }
}
