package com.zomato.library.locations.tracking

import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.LocationSessionHandler

/** Tracking of GPS snapping on the confirm-location map. */
object LocationSnappingTracker {
    fun trackSnappingSkipped() {
        val builder = ZConsumerTracker.newEventBuilder()
        builder.eventName = "GPSSnappingSkipped"
        builder.sessionId = LocationSessionHandler.getSessionId()
        Jumbo.sendEvent(builder.build())
    }
}
