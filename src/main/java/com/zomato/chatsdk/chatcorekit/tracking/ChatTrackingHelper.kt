package com.zomato.chatsdk.chatcorekit.tracking

/** The chat's events with their numbered values. */
object ChatTrackingHelper {
    fun trackEvent(eventName: String, var1: String? = null, var2: String? = null, var3: String? = null) {
        ChatCoreTracker.trackEvent(eventName, mapOf("var1" to var1, "var2" to var2, "var3" to var3))
    }
}
