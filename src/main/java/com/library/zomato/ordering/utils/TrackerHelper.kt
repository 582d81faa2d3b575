package com.library.zomato.ordering.utils

object TrackerHelper {
    /** An analytics event with its name. */
    @JvmStatic
    fun buildEvent(eventName: String): Map<String, Any?> = mapOf("event_name" to eventName)
}
