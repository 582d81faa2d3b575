package com.zomato.crystal.init

import com.zomato.crystal.data.OfflineData

/** What the app does for the order-tracking kit: keep each order's offline copy. */
interface OrderTrackingClientHandler {
    fun serializeOfflineData(offlineData: OfflineData): String?
    fun updateOrderCache(title: String?, tabTitle: String, offlineData: String?, resImageUrl: String?)
}
