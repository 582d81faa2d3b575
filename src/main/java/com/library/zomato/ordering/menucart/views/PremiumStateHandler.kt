/*
 * Passes a state string to the existing PremiumCheckoutFragment's updateState while the host
 * activity is alive and has a context. If no fragment has that tag, the state is dropped.
 */
package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.FragmentActivity
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

internal class PremiumStateHandler(private val fragment: BaseCartFragment) : Function1<String?, Unit> {
    override fun invoke(state: String?) {
        val activity: FragmentActivity? =
            fragment.hostActivity()?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }
        if (activity != null) {
            if (fragment.hostContext() != null) {
                // state must be non-null here; otherwise !! throws before the fragment lookup.
                val checkoutState = state!!
                activity.takeIf { activityRef -> !activityRef.isFinishing && !activityRef.isDestroyed }?.also {
                    (it.supportFragmentManager.findFragmentByTag(
                        "PremiumCheckoutFragment"
                    ) as? PremiumCheckoutFragment)?.updateState(checkoutState)
                }
            }
        }
    }
}
