package com.library.zomato.jumbo2.tables

/** One app error event: its name and the value it is about. */
class AppErrorMetrics private constructor(val eventName: String?, val value: String?) {
    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var value: String? = null

        fun build() = AppErrorMetrics(eventName, value)
    }
}
