package com.zomato.notifications.utils

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking

/** The notification kit's events. */
object NotificationTrackingHelper {
    fun trackEvent(eventName: NotificationTracking.EventName) = Jumbo.track(eventName.name)
}
