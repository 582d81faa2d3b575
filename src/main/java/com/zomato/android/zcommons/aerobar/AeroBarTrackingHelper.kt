/*
 * Sends aerobar taps to the tracking provider as click events keyed by the bar's id.
 */
package com.zomato.android.zcommons.aerobar

import com.zomato.android.zcommons.tracking.TrackingManager

object AeroBarTrackingHelper {
    fun trackEvent(eventName: String, orderId: String?, value1: String?, value2: String?) {
        // When TrackingManager has no provider, or the provider gives no tracker, the event is
        // dropped.
        TrackingManager.provider?.getTrackingProvider()?.trackClick(eventName, orderId)
    }

    /** A tap on one part of the bar ("Body", "rightContainer", "cta2"...). */
    fun trackClick(data: AeroBarData, element: String) = trackEvent("AeroBarElementClicked", data.id, element, null)

    /**
     * Tracks a tap on the whole bar, not on one element.
     */
    fun trackAeroBarClicked(data: AeroBarData) = trackEvent("AeroBarClicked", data.id, null, null)
}
