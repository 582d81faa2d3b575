package com.grofers.blinkitanalytics

import com.grofers.blinkitanalytics.events.core.AnalyticsEvent

/** Collects the analytics events tracked until they are sent. */
object AnalyticsManager {
    val pendingEvents = ArrayList<AnalyticsEvent>()

    @JvmStatic
    fun track(event: AnalyticsEvent) {
        synchronized(pendingEvents) { pendingEvents.add(event) }
    }
}
