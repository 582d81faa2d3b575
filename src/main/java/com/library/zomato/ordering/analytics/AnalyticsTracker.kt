package com.library.zomato.ordering.analytics

import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData

/** Records the ordering events; no analytics service is bundled, so they are kept in memory. */
object AnalyticsTracker {
    val events = ArrayList<List<Any?>>()

    fun send(eventName: String, vararg values: Any?) {
        events.add(listOf(eventName, *values))
    }

    fun trackEvent(data: CartDialogTrackingData) = send(data.eventName, *data.values.toTypedArray())

    fun track(data: Any) {
        events.add(listOf(data))
    }
}
