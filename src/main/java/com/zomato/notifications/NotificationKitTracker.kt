package com.zomato.notifications

import com.library.zomato.jumbo2.tables.NotificationTracking
/** The app's tracker for the notifications kit's events. */
interface NotificationKitTracker {
    fun trackPermissionPrompt(shown: Boolean, source: NotificationTracking.NotificationEventSourceType)
    fun trackPermissionRequested()
}
