package com.grofers.blinkitanalytics

import com.grofers.blinkitanalytics.events.core.CustomAnalyticsEvent

/** Collects the analytics events tracked until they are sent. */
object AnalyticsManager {
    val pendingEvents = ArrayList<CustomAnalyticsEvent>()

    @JvmStatic
    fun track(event: CustomAnalyticsEvent) {
        synchronized(pendingEvents) { pendingEvents.add(event) }
    }
}
