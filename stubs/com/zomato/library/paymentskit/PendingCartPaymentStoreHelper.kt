// Stand-in for the payments kit's pending-cart payment store (payment SDK, not served): setup keeps
// the checkout's service and user for the payment pages.
package com.zomato.library.paymentskit

import android.content.Context
import com.zomato.library.paymentskit.models.PaymentCheckoutData

class PendingCartPaymentStoreHelper(private val context: Context, private val checkoutData: PaymentCheckoutData, private val isPendingCart: Boolean) {
    fun setup() {
        context.getSharedPreferences("pending_cart_payment", Context.MODE_PRIVATE).edit()
            .putString("service_type", checkoutData.serviceType)
            .putString("user_id", checkoutData.userId)
            .putBoolean("is_pending_cart", isPendingCart)
            .apply()
    }
}
