package com.library.zomato.jumbo2.tables

/** The menu's AR view events. */
object MenuARMetrics {
    enum class EventName {
        EVENT_WINDOW_ERROR_TAP,
        EVENT_SHARE,
    }
}
