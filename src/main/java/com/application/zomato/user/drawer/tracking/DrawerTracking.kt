package com.application.zomato.user.drawer.tracking

import com.zomato.android.zcommons.tracking.TrackingManager

object DrawerTracking {
    /** Tracks a tap in the side drawer by the tapped item's title. */
    @JvmStatic
    fun trackClick(title: String) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(title, "side_menu")
    }
}
