package com.zomato.chatsdk.chatcorekit.tracking

import com.zomato.android.zcommons.tracking.TrackingManager

object ChatCoreTracker {
    fun trackEvent(eventName: String, payload: Map<String, String?>) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(eventName, null, null, payload)
    }
}
