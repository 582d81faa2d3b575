package com.library.zomato.jumbo2

import com.library.zomato.jumbo2.tables.JumboTable
import com.library.zomato.jumbo2.tables.TrackingEvent

/** The in-house analytics: events wait in [pendingEvents] and [pendingTrackingEvents] for the next upload. */
object Jumbo {
    val pendingEvents = ArrayList<JumboTable>()
    val pendingTrackingEvents = ArrayList<TrackingEvent>()

    @JvmStatic
    fun logEvent(table: JumboTable) {
        synchronized(pendingEvents) { pendingEvents.add(table) }
    }

    @JvmStatic
    fun sendEvent(event: TrackingEvent) {
        synchronized(pendingTrackingEvents) { pendingTrackingEvents.add(event) }
    }
}
