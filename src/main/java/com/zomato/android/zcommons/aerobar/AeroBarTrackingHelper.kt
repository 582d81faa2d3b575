package com.zomato.android.zcommons.aerobar

import com.zomato.android.zcommons.tracking.TrackingManager

object AeroBarTrackingHelper {
    fun trackEvent(eventName: String, orderId: String?, value1: String?, value2: String?) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(eventName, orderId)
    }
}
