package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo

/** A generic analytics event: its name and its data (JSON). */
object EventsTable {
    class Builder {
        var eventName: String? = null
        var eventData: String? = null

        /** Queues the event for the next upload. */
        fun submit() {
            val table = JumboTable.Builder().also { it.eventName = eventName }
            table.properties["event_data"] = eventData
            Jumbo.logEvent(table.build())
        }
    }
}
