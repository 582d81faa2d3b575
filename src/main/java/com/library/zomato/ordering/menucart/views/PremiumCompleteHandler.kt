/*
 * Marks the existing PremiumCheckoutFragment as completed and asks it to finish, but only when the
 * host activity is alive and the fragment has a context. If no fragment has that tag, it does
 * nothing.
 */
package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.FragmentActivity
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

internal class PremiumCompleteHandler(private val fragment: BaseCartFragment) : Function1<Unit?, Unit> {
    override fun invoke(it: Unit?) {
        val activity: FragmentActivity? =
            fragment.hostActivity()?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }
        if (activity != null) {
            if (fragment.hostContext() != null) {
                activity.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }?.also {
                    (it.supportFragmentManager.findFragmentByTag(
                        "PremiumCheckoutFragment"
                    ) as? PremiumCheckoutFragment)?.also { checkoutFragment ->
                        checkoutFragment.isCompleted = true
                        checkoutFragment.finishCheckout()
                    }
                }
            }
        }
    }
}
