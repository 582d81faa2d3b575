// Stand-in for datatransport's Uploader (not served): the event store (c) it records uploads in.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

class f_2(@JvmField val c: EventStore)
