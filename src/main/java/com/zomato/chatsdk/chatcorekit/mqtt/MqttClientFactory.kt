package com.zomato.chatsdk.chatcorekit.mqtt

import android.content.Context
import com.zomato.mqtt.MqttEventTracker
import com.zomato.mqtt.ZMqttClient

/** The chat's one live-connection client; its events go to the chat's tracking. */
object MqttClientFactory {
    private val client = ZMqttClient(object : MqttEventTracker {
        override fun trackEvent(eventName: String) {
            com.zomato.android.zcommons.tracking.TrackingManager.provider?.getTrackingProvider()?.trackClick(eventName, "chat_mqtt")
        }
    })

    fun getClient(context: Context): ZMqttClient = client
}
