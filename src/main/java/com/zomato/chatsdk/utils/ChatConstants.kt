package com.zomato.chatsdk.utils

object ChatConstants {
    /** Live-connection retries before the chat polls instead. */
    const val maxMqttRetryCount = 3
    /** Whether a dropped live connection shows "reconnecting" while it retries, rather than giving up at once. */
    var mqttReconnectUiEnabled = false
}
