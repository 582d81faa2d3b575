/*
 * Sends a performance event's name and attributes through the analytics tracker.
 */
package com.zomato.commons.perftrack

import com.library.zomato.ordering.analytics.AnalyticsTracker

object PerfTracker {
    @JvmStatic
    fun track(name: String, attributes: Map<String, String>) = AnalyticsTracker.send(name, attributes)
}
