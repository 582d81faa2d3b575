package com.library.zomato.ordering.searchv14.tracking

import android.os.Bundle
import android.view.View
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.ui.atomiclib.data.TagData

/** The search page's tracking. */
object SearchV14Tracker {
    /** A tag of the results was tapped; [trackingInfo] is the page's, [resultsView] the list it sits in. */
    fun trackTagClick(data: TagData, trackingInfo: Bundle?, resultsView: View?) {
        val extras = trackingInfo?.keySet()?.associateWith { trackingInfo.get(it) }
        OrderingUiKitHelper.trackClick(data, "tag_click", null, extras)
    }
}
