// Stand-in for the payments kit's pending-cart payment store (payment SDK, not served): setup would keep
// the checkout for the payment pages, which are not part of this build, so nothing is kept.
package com.zomato.library.paymentskit

import android.content.Context
import com.zomato.library.paymentskit.models.PaymentCheckoutData

class PendingCartPaymentStoreHelper(context: Context, checkoutData: PaymentCheckoutData, isPendingCart: Boolean) {
    fun setup() {}
}
