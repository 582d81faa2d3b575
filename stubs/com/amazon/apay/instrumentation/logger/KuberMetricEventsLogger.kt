// Stand-in for Amazon Pay's metric-events logger (not served): a records an event (name, data) for
// upload; no metrics server is reached here, so it keeps the events it is given.
package com.amazon.apay.instrumentation.logger

class KuberMetricEventsLogger {
    val events = ArrayList<Pair<String, String>>()

    companion object {
        @JvmStatic fun a(name: String, data: String, logger: KuberMetricEventsLogger) {
            logger.events.add(name to data)
        }
    }
}
