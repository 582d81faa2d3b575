package com.application.zomato.zomatoPayV3.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The pay cart's state: a retry starts the payment again. */
class ZomatoPayV3CartViewModel : ViewModel() {
    val paymentInProgress = MutableLiveData(false)

    /** The actions the page's icons and buttons asked for. */
    val clickActionEvent = MutableLiveData<ActionItemData?>()

    fun handleClickAction(action: ActionItemData?) {
        clickActionEvent.value = action
    }

    fun retryPayment() {
        paymentInProgress.value = true
    }
}
