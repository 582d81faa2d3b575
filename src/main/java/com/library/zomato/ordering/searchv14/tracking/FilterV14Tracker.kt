package com.library.zomato.ordering.searchv14.tracking

import com.zomato.android.zcommons.tracking.TrackingManager

/** Tracks what is done on the search filter sheet. */
object FilterV14Tracker {
    enum class FilterAction { ClearAll }

    fun track(action: FilterAction, modelId: String?) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(action.name, "filter_v14_$modelId")
    }
}
