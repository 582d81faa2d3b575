package com.library.zomato.ordering.orderForSomeOne.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/** The order-for-someone page's state: the API call its button asked for. */
class OrderForSomeOneViewModel : ViewModel() {
    val apiCallLD = MutableLiveData<ApiCallActionData?>()

    fun handleApiCallAction(action: ApiCallActionData?) {
        apiCallLD.value = action
    }
}
