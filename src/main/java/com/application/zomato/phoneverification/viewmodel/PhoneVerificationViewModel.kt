package com.application.zomato.phoneverification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The phone verification page's state: the action the page is to run. */
class PhoneVerificationViewModel : ViewModel() {
    val actionEvent = MutableLiveData<ActionItemData?>()
}
