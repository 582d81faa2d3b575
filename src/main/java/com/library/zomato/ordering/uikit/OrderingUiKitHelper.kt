package com.library.zomato.ordering.uikit

import com.zomato.android.zcommons.tracking.TrackingManager

object OrderingUiKitHelper {
    fun trackClickEvent(data: Any?, eventName: String, source: String?, position: Int?, extras: Map<String, Any?>?) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(data, eventName, position, extras)
    }
}
