/*
 * A dine-in checkout fragment that holds an optional view for a payment failure.
 */
package com.library.zomato.ordering.dine.checkoutCart.view

import androidx.fragment.app.Fragment
import android.view.View

/** The dine-in checkout cart. */
class DineCheckoutCartFragment : Fragment() {
    var paymentFailureView: View? = null
}
