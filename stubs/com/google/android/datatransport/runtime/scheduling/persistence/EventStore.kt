// Stand-in for datatransport's EventStore (not served): S0 records that the given events were sent.
package com.google.android.datatransport.runtime.scheduling.persistence

interface EventStore {
    fun S0(events: Iterable<*>)
}
