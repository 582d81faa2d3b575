package com.zomato.chatsdk.chatcorekit.tracking

/** The chat's named events and its errors with what was missing. */
object ChatCoreTracking {
    fun trackEvent(eventName: String) = ChatCoreTracker.trackEvent(eventName, emptyMap())

    fun trackErrorEvent(eventName: String, details: Map<String, String>) = ChatCoreTracker.trackEvent(eventName, details)
}
