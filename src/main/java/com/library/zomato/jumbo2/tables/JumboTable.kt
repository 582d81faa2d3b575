package com.library.zomato.jumbo2.tables

/** One analytics event row. */
class JumboTable private constructor(val eventName: String?, val properties: Map<String, String?>) {
    class Builder {
        var eventName: String? = null
        val properties = LinkedHashMap<String, String?>()

        fun build() = JumboTable(eventName, HashMap(properties))
    }
}
