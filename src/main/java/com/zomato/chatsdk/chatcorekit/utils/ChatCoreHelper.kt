package com.zomato.chatsdk.chatcorekit.utils

import androidx.lifecycle.MutableLiveData

object ChatCoreHelper {
    /** Whether the chat's live connection is up. */
    val mqttConnected = MutableLiveData<Boolean>()

    fun setMqttConnected(connected: Boolean) {
        mqttConnected.postValue(connected)
    }
}
