/*
 * Sends a named trace to AnalyticsTracker, passing the page and business type enums by their
 * names, plus the restaurant id.
 */
package com.library.zomato.ordering.common

import com.library.zomato.ordering.analytics.AnalyticsTracker

object JumboPerfTrace {
    enum class PageName { CART }
    enum class BusinessType { O2 }

    fun recordTrace(name: String, pageName: PageName, businessType: BusinessType, resId: String?) {
        AnalyticsTracker.send(name, pageName.name, businessType.name, resId)
    }
}
