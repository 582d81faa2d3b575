/*
 * Forwards video impressions, clicks and autoplays to the app's tracking provider. When no
 * provider is set, each call does nothing.
 */
package com.library.zomato.ordering.watch

import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.uitracking.TrackingData

/** Sends the watch pages' video events to the app's tracker. */
object VideoV14EventsTracker {
    fun trackSnippetImpression(pageType: String, trackingDataList: List<TrackingData>?) {
        TrackingManager.provider?.getTrackingProvider()?.trackImpression(trackingDataList)
    }

    fun trackSnippetClick(pageType: String, trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) {
        // The click goes out with pageType as its second argument.
        TrackingManager.provider?.getTrackingProvider()?.trackClick(trackingDataList, pageType)
    }

    fun trackAutoPlay(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) {
        // Autoplay is sent as an event named auto_play, with null as its last argument.
        TrackingManager.provider?.getTrackingProvider()?.trackEvent(trackingDataList, "auto_play", null)
    }
}
