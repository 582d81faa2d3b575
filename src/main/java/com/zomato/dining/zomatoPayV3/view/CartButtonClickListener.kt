/*
 * Handles clicks on the cart's payment-failure buttons. The action code selects either a payment
 * retry or a switch of payment method.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View

class CartButtonClickListener(val action: Int, val fragment: ZomatoPayV3CartFragment) : View.OnClickListener {
    companion object {
        const val RETRY_PAYMENT = 0
        const val CHANGE_METHOD = 1
    }

    override fun onClick(v: View?) {
        when (action) {
            RETRY_PAYMENT -> fragment.retryPayment()
            else -> {
                fragment.getViewModel().onChangePaymentClicked()
                fragment.binding.paymentFailureView.visibility = View.GONE
            }
        }
    }
}
