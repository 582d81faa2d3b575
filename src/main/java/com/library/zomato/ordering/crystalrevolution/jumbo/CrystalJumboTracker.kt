/*
 * Packs the order, restaurant, city and user fields and three free variables into one map, then
 * sends it under the given event name.
 */
package com.library.zomato.ordering.crystalrevolution.jumbo

import com.zomato.android.zcommons.tracking.TrackingManager

/** Sends the order-tracking pages' events. */
object CrystalJumboTracker {
    fun track(source: String?, orderId: String?, resId: String?, resName: String?, city: String?, userId: String?,
              eventName: String, var1: String, var2: String, var3: String) {
        val extras = mapOf("source" to source, "order_id" to orderId, "res_id" to resId, "res_name" to resName,
            "city" to city, "user_id" to userId, "var1" to var1, "var2" to var2, "var3" to var3)
        // If no provider is set, nothing is sent; null values stay in the map under their keys.
        TrackingManager.provider?.getTrackingProvider()?.trackEvent(null, eventName, extras)
    }
}
