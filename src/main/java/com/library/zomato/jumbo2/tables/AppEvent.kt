package com.library.zomato.jumbo2.tables

/** The app event table: a named event of the app. */
class AppEvent {
    class Builder {
        @JvmField var eventName: String? = null

        fun build(): TrackingEvent = TrackingEvent.Builder().also { it.eventName = eventName }.build()
    }
}
