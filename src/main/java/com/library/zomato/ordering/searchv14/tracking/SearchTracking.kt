/*
 * Forwards tapped search-list tags to the app's tracking provider, when one is set.
 */
package com.library.zomato.ordering.searchv14.tracking

import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.TagData

/** Tracks the search list's taps. */
object SearchTracking {
    fun trackTagClick(tagData: TagData, searchTrackingData: Any?, trackingParams: String?) {
        // Search data rides in the extras under "search"; position stays null.
        TrackingManager.provider?.getTrackingProvider()?.trackClick(tagData, trackingParams, null, mapOf("search" to searchTrackingData))
    }
}
