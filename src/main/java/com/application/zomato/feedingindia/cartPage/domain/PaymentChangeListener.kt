package com.application.zomato.feedingindia.cartPage.domain

/** The donation cart's payment: change the method, or retry a failed payment. */
interface PaymentChangeListener {
    fun onChangePaymentClicked()
    fun retryPayment()
}
