/*
 * Holds one event for a list row and builds a locality line with an optional distance suffix; the
 * row's callbacks go to the listener passed in.
 */
package com.application.zomato.search.events.viewModel

import androidx.activity.r
import com.application.zomato.search.events.model.EventData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class EventItemViewModel(val listener: EventSelectionListener?): ItemViewModel() {

    interface EventSelectionListener {
        fun onEventSelected(eventData: EventData)
    }

    var event: EventData? = null

    /**
     * The nullable cast accepts null, but any non-EventData item throws ClassCastException.
     */
    override fun setItem(item: Any?) {
        event = item as EventData?
        notifyChange()
    }

    /**
     * Null or empty distance text gives an empty suffix, so no separator is added.
     */
    fun buildDistanceSuffix(): String {
        return if (event?.distanceText.isNullOrEmpty()) "" else r.q(" | ", event?.distanceText)
    }

    /**
     * Returns null when the event, restaurant, location or locality is missing.
     */
    fun getLocalityWithDistance(): String? {
        return event?.restaurant?.location?.locality?.let { r.F(it, buildDistanceSuffix()) }
    }
}
