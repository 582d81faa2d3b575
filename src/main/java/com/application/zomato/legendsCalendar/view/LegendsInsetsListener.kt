/*
 * Passes the top system-window inset to one of three screens chosen by kind. It either forwards
 * the inset to inset-aware fragments or pads a toolbar with it, then hands the same insets back
 * unchanged.
 */
package com.application.zomato.legendsCalendar.view

import android.view.View
import android.view.WindowInsets
import com.library.zomato.ordering.menucart.views.BaseEDVFragment
import com.zomato.ui.lib.organisms.snippets.interactions.InsetAwareFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageActivity

class LegendsInsetsListener(
    private val target: Any,
    private val kind: Int
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, inset: WindowInsets): WindowInsets {
        when (kind) {
            0 -> {
                val activity = target as LegendsCalendarActivity
                val stateBarHeight = inset.systemWindowInsetTop
                // Only direct fragments of this manager that implement InsetAwareFragment receive
                // the inset; nested child fragments and other fragments are skipped.
                activity.supportFragmentManager.fragments.forEach {
                    (it as? InsetAwareFragment)?.applyTopInset(stateBarHeight)
                }

            }
            1 -> {
                val fragment = target as BaseEDVFragment
                with(fragment.toolbar) {
                    // This padding also zeroes the toolbar's left, right and bottom padding.
                    setPadding(0, inset.systemWindowInsetTop, 0, 0)
                }
            }
            else -> {
                val activity = target as GiftCardLandingPageActivity
                val stateBarHeight = inset.systemWindowInsetTop
                activity.supportFragmentManager.fragments.forEach {
                    (it as? InsetAwareFragment)?.applyTopInset(stateBarHeight)
                }
            }
        }
        return inset
    }
}
