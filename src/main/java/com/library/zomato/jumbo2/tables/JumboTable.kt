/*
 * Builds an event row whose named fields are stored in the properties map; build copies that map
 * into the row.
 */
package com.library.zomato.jumbo2.tables

/** One analytics event row. */
class JumboTable private constructor(val eventName: String?, val properties: Map<String, String?>) {
    class Builder {
        var eventName: String? = null
        val properties = LinkedHashMap<String, String?>()
        /**
         * Map-delegated: setting resId writes properties["resId"], and reading a field before it
         * is set throws.
         */
        var resId: String? by properties
        var offerCount: String? by properties
        var isEmpty: String? by properties
        var source: String? by properties

        fun build() = JumboTable(eventName, HashMap(properties))
    }
}
