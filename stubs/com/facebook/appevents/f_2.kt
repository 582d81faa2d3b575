// Stand-in for the Facebook SDK's AppEventStore (not served): keeps the events of a flushed
// collection for the next upload (no events server is reached).
package com.facebook.appevents

object f_2 {
    @JvmField val persistedEvents = ArrayList<String>()

    @JvmStatic
    fun b(collection: AppEventCollection) {
        synchronized(persistedEvents) { persistedEvents.addAll(collection.events) }
    }
}
