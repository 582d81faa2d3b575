/*
 * Turns each answer to the permission prompt into a single Jumbo event.
 */
package com.application.zomato.tabbed.home

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.jumbo2.tables.TrackingEvent

/** Tracks the answers to the notification permission prompt. */
class NotificationKitTracker {
    fun trackPermissionAction(granted: Boolean, source: NotificationTracking.NotificationEventSourceType) {
        // Each call sends one event: the source is the enum constant's name, and variable 1 holds
        // "true" or "false" from granted.
        Jumbo.sendEvent(TrackingEvent.Builder().apply {
            eventName = "NotificationPermissionAction"
            this.source = source.name
        }.setVar(1, granted.toString()).build())
    }
}
