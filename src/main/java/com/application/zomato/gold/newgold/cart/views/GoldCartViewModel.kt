/*
 * Holds the cart page's state. pageState changes only through setPageState, fetchCartData only
 * counts calls in fetchCount, and retry taps are tracked with the payment method's id and type.
 */
package com.application.zomato.gold.newgold.cart.views

import com.zomato.android.zcommons.tracking.TrackingManager

/** State of the membership cart page. */
class GoldCartViewModel {
    var pageState = 0
        private set
    var cartModel: GoldCartModel? = null
    var fetchCount = 0
        private set

    fun setPageState(state: Int) {
        pageState = state
    }

    fun fetchCartData() {
        fetchCount++
    }

    fun trackRetryButtonClicked(paymentMethodId: String, paymentMethodType: String) {
        // Nothing is tracked when no provider is set.
        TrackingManager.provider?.getTrackingProvider()?.trackClick(paymentMethodId, "gold_cart_retry", extras = mapOf("type" to paymentMethodType))
    }
}

class GoldCartModel(val paymentInstrument: PaymentInstrument? = null)

class PaymentInstrument(val paymentMethodId: String? = null, val paymentMethodType: String? = null)
