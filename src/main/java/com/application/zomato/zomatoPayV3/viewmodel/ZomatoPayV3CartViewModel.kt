package com.application.zomato.zomatoPayV3.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The pay cart's state: a retry starts the payment again. */
class ZomatoPayV3CartViewModel : ViewModel() {
    val paymentInProgress = MutableLiveData(false)

    fun retryPayment() {
        paymentInProgress.value = true
    }
}
