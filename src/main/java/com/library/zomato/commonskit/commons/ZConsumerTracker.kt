package com.library.zomato.commonskit.commons

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.zomato.android.locationkit.data.ZomatoLocation

/** Tracking events of the consumer app. */
object ZConsumerTracker {
    @JvmStatic
    fun trackLocationSearchSource(source: String) = AnalyticsTracker.send("LocationSearchSource", source)

    /** A generic event of [eventType] with its [value]. */
    @JvmStatic
    fun trackEvent(eventType: Int, value: String) = AnalyticsTracker.send("Event$eventType", value)

    @JvmStatic
    fun newEventBuilder() = TrackingEvent.Builder()

    /** Records which location a location session started from. */
    @JvmStatic
    fun trackLocationSession(sessionId: String?, location: ZomatoLocation?, source: String?) {
        val builder = newEventBuilder()
        builder.eventName = "LocationSession"
        builder.sessionId = sessionId
        builder.entityId = location?.locationId?.toString()
        builder.source = source
        Jumbo.sendEvent(builder.setVar(1, location?.name).build())
    }
}
