/*
 * Forwards a recommended-search tap to the app's tracking provider, if set.
 */
package com.library.zomato.ordering.searchv14.tracking

import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.dining.search.AutoSuggestionPageSource
import com.zomato.ui.atomiclib.uitracking.TrackingData

/** Tracks the search page's taps. */
object SearchTrackingHelper {
    fun trackRecommendedSearchClick(source: AutoSuggestionPageSource?, trackingData: TrackingData?) {
        // When source is null, the tap is tracked under "recommended_search".
        TrackingManager.provider?.getTrackingProvider()?.trackClick(trackingData, source?.source ?: "recommended_search")
    }
}
