/*
 * Builds tracking events: set the builder's public fields and numbered vars, then call build.
 * build copies the vars map, so later setVar calls leave events already built unchanged.
 */
package com.library.zomato.jumbo2.tables

/** One tracking event: its name, the session and entity it is about, its source and numbered vars. */
class TrackingEvent private constructor(
    val eventName: String?,
    val sessionId: String?,
    val entityId: String?,
    val source: String?,
    val vars: Map<Int, String?>,
    val category: String?,
    val value: String?,
    val extra: String?,
) {
    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var sessionId: String? = null
        @JvmField var entityId: String? = null
        @JvmField var source: String? = null
        @JvmField var category: String? = null
        @JvmField var value: String? = null
        @JvmField var extra: String? = null
        private val vars = HashMap<Int, String?>()

        /**
         * Returns the builder for chaining; setting an index again replaces its value, so
         * setVar(1, "a").setVar(1, "b") keeps b.
         */
        fun setVar(index: Int, value: String?) = apply { vars[index] = value }

        fun build() = TrackingEvent(eventName, sessionId, entityId, source, HashMap(vars), category, value, extra)
    }
}
