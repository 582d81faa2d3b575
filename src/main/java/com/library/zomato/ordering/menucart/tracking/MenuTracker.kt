package com.library.zomato.ordering.menucart.tracking

import com.library.zomato.ordering.analytics.AnalyticsTracker

/** Tracks the menu's events. */
class MenuTracker {
    fun trackResetTapped(resId: String) = AnalyticsTracker.send("MenuResetTapped", resId)
}
