// Stand-in for Amazon Pay's metric-events logger (not served): a records an event (name, data) for
// upload; no metrics server is reached here, so nothing is recorded.
package com.amazon.apay.instrumentation.logger

class KuberMetricEventsLogger {
    companion object {
        @JvmStatic fun a(name: String, data: String, logger: KuberMetricEventsLogger) {}
    }
}
