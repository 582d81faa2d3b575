package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The share-location page's state: the place the user sends into the chat. */
class ShareLocationVM : ViewModel() {
    val sentLocation = MutableLiveData<Pair<Double, Double>>()

    fun sendLocation(latitude: Double, longitude: Double) {
        sentLocation.value = latitude to longitude
    }
}
