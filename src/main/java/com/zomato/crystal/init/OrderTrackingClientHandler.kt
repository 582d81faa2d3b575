package com.zomato.crystal.init

import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.crystal.data.OfflineData

/** What the app does for the order-tracking kit: keep each order's offline copy. */
interface OrderTrackingClientHandler {
    fun serializeOfflineData(offlineData: OfflineData): String?
    /** Runs the kit's click actions. */
    val actionHandler: CrystalActionUtils get() = CrystalActionUtils

    fun updateOrderCache(title: String?, tabTitle: String, offlineData: String?, resImageUrl: String?)

    /** Tracks one of the kit's events for the order tab it happened on. */
    fun logEvent(eventName: String, tabId: String)

    /** Tracks one of the kit's events with its two values. */
    fun trackEvent(eventName: String, var1: String?, var2: String?)
}
