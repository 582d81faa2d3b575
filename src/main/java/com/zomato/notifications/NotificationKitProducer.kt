package com.zomato.notifications

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTable
import com.library.zomato.jumbo2.tables.NotificationTracking

/** Gives the notification kit's parts what they use; its tracker logs permission answers. */
object NotificationKitProducer {

    interface Tracker {
        fun trackPermissionAction(isGranted: Boolean, source: NotificationTracking.NotificationEventSourceType)
    }

    private val tracker = object : Tracker {
        override fun trackPermissionAction(isGranted: Boolean, source: NotificationTracking.NotificationEventSourceType) {
            val builder = JumboTable.Builder()
            builder.eventName = if (isGranted) "NotificationPermissionGranted" else "NotificationPermissionDenied"
            builder.source = source.name
            Jumbo.logEvent(builder.build())
        }
    }

    fun getTracker(): Tracker? = tracker
}
