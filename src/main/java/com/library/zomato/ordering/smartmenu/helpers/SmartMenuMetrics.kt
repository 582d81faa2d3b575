/*
 * Sends smart menu AR events to Jumbo under the event enum's name.
 */
package com.library.zomato.ordering.smartmenu.helpers

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.MenuARMetrics

/** Tracks the smart menu's AR events. */
object SmartMenuMetrics {
    /**
     * A missing resId stays null; a given one is sent as text.
     */
    fun trackArEvent(
        eventName: MenuARMetrics.EventName,
        resId: Int? = null,
        restId: String? = null,
        modelId: String? = null,
        sceneId: String? = null,
        place: String? = null,
    ) = Jumbo.track(eventName.name, resId?.toString(), restId, modelId, sceneId, place)
}
