/*
 * Adds a PremiumCheckoutFragment built from the given config into the activity's
 * no_cvv_flow_container under the tag PremiumCheckoutFragment. It does this only while the host
 * activity is alive, no fragment has that tag, the container exists and the fragment has a
 * context.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.ui.android.utils.ActivityUtils
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutConfig
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

internal class PremiumCheckoutHandler(private val fragment: BaseCartFragment) : Function1<PremiumCheckoutConfig?, Unit> {
    override fun invoke(config: PremiumCheckoutConfig?) {
        val activity: FragmentActivity? =
            fragment.hostActivity()?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }
        if (activity != null) {
            if (activity.supportFragmentManager.findFragmentByTag("PremiumCheckoutFragment") == null) {
                activity.findViewById<FrameLayout>(R.id.no_cvv_flow_container)?.let { container ->
                    if (fragment.hostContext() != null) {
                        // config must be non-null at this point, or !! throws
                        // NullPointerException.
                        val initData = config!!
                        val fragmentInstance = PremiumCheckoutFragment().apply {
                            // The config goes into the arguments bundle under the key init_data,
                            // so it is kept with the fragment if the fragment is recreated.
                            arguments = Bundle().apply {
                                putSerializable(
                                    "init_data", initData
                                )
                            }
                        }
                        // Here the container becomes visible only once the fragment is about to be
                        // added, after every check has passed.
                        container.visibility = View.VISIBLE
                        ActivityUtils.addFragment(
                            fragmentInstance,
                            container.id,
                            activity.supportFragmentManager,
                            "PremiumCheckoutFragment",
                        )
                    }
                }
            }
        }
    }
}
