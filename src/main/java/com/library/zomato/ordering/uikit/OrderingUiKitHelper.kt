package com.library.zomato.ordering.uikit

import com.zomato.android.zcommons.tracking.ClickTracker
import com.zomato.android.zcommons.tracking.TrackingManager

/** The ordering kit's tracking: hands each event to the app's tracker. */
object OrderingUiKitHelper : ClickTracker {
    override fun trackClick(data: Any?, source: String?, position: Int?, extras: Map<String, Any?>?) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(data, source, position, extras)
    }

    fun trackClick(data: Any?) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(data)
    }

    /** Tracks [eventName] ("tap"...) on a page header. */
    fun trackHeaderEvent(headerData: Any?, eventName: String, source: String?, position: Int?, extras: Map<String, Any?>?) {
        TrackingManager.provider?.getTrackingProvider()?.trackEvent(headerData, eventName, extras)
    }

    /** The kit's tracker of page events. */
    val trackingProvider get() = this

    /** Tracks [eventName] ("page_success"...) of a page's response. */
    fun handleTracking(data: Any?, eventName: String) = trackEvent(data, eventName)

    fun trackEvent(data: Any?, eventName: String) {
        TrackingManager.provider?.getTrackingProvider()?.trackEvent(data, eventName, null)
    }

    fun trackClickEvent(data: Any?, eventName: String = "tap", source: String? = null, position: Int? = null, extras: Map<String, Any?>? = null) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(data, eventName, position, extras)
    }

    /** Tracks an interaction of [eventType] with a snippet's tracking data and extra values. */
    @JvmStatic
    fun trackInteraction(trackingData: Any?, eventType: String, extras: Map<String, Any?>?, customPayload: Any?, source: Any?) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(trackingData, eventType, null, extras)
    }

    /** Tracks a video [event] ("impression", "play"...) of [videoData]. */
    fun trackVideoEvent(videoData: Any?, event: String, position: Int?, source: String?, extras: Map<String, Any?>?) {
        TrackingManager.provider?.getTrackingProvider()?.trackEvent(videoData, event, extras)
    }
}
