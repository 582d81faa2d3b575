// Stand-in for the payment kit's fragment helper (payment SDK, not served): attachNoCvvFlow puts the
// no-CVV sheet into the container once.
package payments.zomato.paymentkit.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.nocvvflow.NoCvvFragment

object PaymentFragmentHelper {
    @JvmStatic
    fun attachNoCvvFlow(fragment: Fragment, fragmentManager: FragmentManager, containerId: Int) {
        if (fragment.isAdded && fragmentManager.findFragmentByTag("NoCvvFragment") == null) {
            fragmentManager.beginTransaction().add(containerId, NoCvvFragment.newInstance(NoCvvDetailsData()), "NoCvvFragment").commitAllowingStateLoss()
        }
    }
}
