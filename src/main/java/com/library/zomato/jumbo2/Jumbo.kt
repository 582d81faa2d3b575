package com.library.zomato.jumbo2

import com.library.zomato.jumbo2.tables.JumboTable

/** The in-house analytics: events wait in [pendingEvents] for the next upload. */
object Jumbo {
    val pendingEvents = ArrayList<JumboTable>()

    @JvmStatic
    fun logEvent(table: JumboTable) {
        synchronized(pendingEvents) { pendingEvents.add(table) }
    }
}
