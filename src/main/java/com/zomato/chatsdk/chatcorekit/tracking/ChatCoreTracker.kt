/*
 * Sends chat events to the shared tracking provider as clicks, and logs exceptions.
 */
package com.zomato.chatsdk.chatcorekit.tracking

import com.zomato.android.zcommons.tracking.TrackingManager

object ChatCoreTracker {
    fun trackEvent(eventName: String, payload: Map<String, String?> = emptyMap()) {
        // Nothing is sent while no provider is set.
        TrackingManager.provider?.getTrackingProvider()?.trackClick(eventName, null, null, payload)
    }

    fun logException(e: Exception, report: Boolean) {
        // Logged only when report is true; otherwise the exception is dropped.
        if (report) android.util.Log.e("ChatCoreTracker", e.message, e)
    }
}
