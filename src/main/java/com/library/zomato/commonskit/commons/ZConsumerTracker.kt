package com.library.zomato.commonskit.commons

import com.library.zomato.ordering.analytics.AnalyticsTracker

object ZConsumerTracker {
    @JvmStatic
    fun trackLocationSearchSource(source: String) = AnalyticsTracker.send("LocationSearchSource", source)
}
