/*
 * Reports the notification kit's permission events. The permission result is sent as a built event
 * with "granted" or "denied" as its first variable. Prompt and request events use Jumbo's shorter
 * track call.
 */
package com.application.zomato.app.notifications

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.notifications.NotificationKitTracker

/** Sends the notifications kit's events through Jumbo. */
class NotificationKitTrackerImpl : NotificationKitTracker {
    fun trackPermissionResult(granted: Boolean) {
        val builder = TrackingEvent.Builder()
        builder.eventName = "NotificationPermissionResult"
        Jumbo.sendEvent(builder.setVar(1, if (granted) "granted" else "denied").build())
    }

    override fun trackPermissionPrompt(shown: Boolean, source: NotificationTracking.NotificationEventSourceType) =
        Jumbo.track("NotificationPermissionPrompt", shown.toString(), source.name)

    override fun trackPermissionRequested() = Jumbo.track("NotificationPermissionRequested")
}
