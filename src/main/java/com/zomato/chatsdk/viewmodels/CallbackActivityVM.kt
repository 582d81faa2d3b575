package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.chatsdk.utils.ChatConstants

/** The chat page's live connection: retried while it drops, then the page polls instead. */
class CallbackActivityVM : ViewModel() {
    var mqttRetryCount = 0
    var isMqttConnected = false
    /** On while the page polls for messages instead of hearing them live. */
    val isPolling = MutableLiveData<Boolean>()
    var reconnectAttempts = 0
        private set

    fun shouldRetryMqtt() = mqttRetryCount < ChatConstants.maxMqttRetryCount

    fun retryMqttConnection() {
        reconnectAttempts++
    }

    fun switchToPolling() {
        isPolling.value = true
    }
}
