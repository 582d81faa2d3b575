/*
 * Reports update-flow event names as clicks to the shared tracking provider, with an empty
 * payload.
 */
package com.zomato.appupdate.utils

import com.zomato.android.zcommons.tracking.TrackingManager

/** Tracks the in-app update flow's events. */
object AppUpdateTracker {
    @JvmStatic
    fun trackEvent(eventName: String) {
        // Nothing is sent while no provider is set.
        TrackingManager.provider?.getTrackingProvider()?.trackClick(eventName, null, null, emptyMap())
    }
}
