package com.zomato.library.locations.tracking

import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo

/** Tracking of the location screens: an event with its two values. */
object LocationTrackerImpl {
    fun trackEvent(eventName: String, var1: String?, var2: String?) {
        val builder = ZConsumerTracker.newEventBuilder()
        builder.eventName = eventName
        Jumbo.sendEvent(builder.setVar(1, var1).setVar(2, var2).build())
    }
}
