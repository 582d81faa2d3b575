package com.application.zomato.language.sideProfile.genericForm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The generic form page's state: its latest response and the tracking data of the page. */
class GenericFormViewModel : ViewModel() {
    val responseLD = MutableLiveData<Any?>()
    var pageTrackingData: Any? = null

    fun trackingData(): Any? = pageTrackingData
}
