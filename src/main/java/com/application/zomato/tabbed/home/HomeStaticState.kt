/*
 * A process-wide object holding the event manager, a cache of order item lists keyed by string,
 * and one shared config holder.
 */
package com.application.zomato.tabbed.home

import com.library.zomato.ordering.data.OrderItem
import com.zomato.commons.events.EventManager

object HomeStaticState {
    val eventSink: EventManager = EventManager
    val cachedItems = hashMapOf<String, ArrayList<OrderItem>>()
    val helper: HomeConfigHolder = HomeConfigHolder(1)
}
