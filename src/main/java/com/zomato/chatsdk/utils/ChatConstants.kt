package com.zomato.chatsdk.utils

object ChatConstants {
    /** Live-connection retries before the chat polls instead. */
    const val maxMqttRetryCount = 3
}
