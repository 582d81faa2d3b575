/*
 * Stores order-tracking data for the tracking SDK. Offline data is turned into JSON with Gson.
 * Each cache update writes one JSON entry, holding the title, the offline data and the restaurant
 * image url, into the private "order_cache" preferences under the tab title. Events are sent
 * through Jumbo.
 */
package com.application.zomato.app

import android.content.Context
import com.google.gson.Gson
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.crystal.data.OfflineData
import com.zomato.crystal.init.OrderTrackingClientHandler
import org.json.JSONObject

/** Keeps each tracked order's offline copy in the "order_cache" preferences, keyed by its tab. */
class OrderTrackingClientHandlerImpl(private val context: Context) : OrderTrackingClientHandler {

    override fun serializeOfflineData(offlineData: OfflineData): String? = Gson().toJson(offlineData)

    override fun updateOrderCache(title: String?, tabTitle: String, offlineData: String?, resImageUrl: String?) {
        val entry = JSONObject().put("title", title).put("offline_data", offlineData).put("res_image_url", resImageUrl)
        // A second update for the same tab title replaces the first, and apply writes in the
        // background. JSONObject.put with a null value removes the key, so a null title is left
        // out of the entry.
        context.getSharedPreferences("order_cache", Context.MODE_PRIVATE).edit().putString(tabTitle, entry.toString()).apply()
    }

    override fun logEvent(eventName: String, tabId: String) {
        val builder = TrackingEvent.Builder()
        builder.eventName = eventName
        // The tab id goes as the event's first variable.
        Jumbo.sendEvent(builder.setVar(1, tabId).build())
    }

    override fun trackEvent(eventName: String, var1: String?, var2: String?) = Jumbo.track(eventName, var1, var2)
}
