// Stand-in for Firebase Performance's PerfMetric message (not served; R8 named it g_2): R makes a
// builder (b, its message; D readies it for a change), M sets its gauge metric, N its app info.
package com.google.firebase.perf.v1

class g_2 {
    var gaugeMetric: f_2? = null
    var applicationInfo: j_2? = null

    class b {
        @JvmField val b = g_2()

        fun D() {}
    }

    companion object {
        @JvmStatic fun R() = b()

        @JvmStatic fun M(metric: g_2, gauge: f_2) {
            metric.gaugeMetric = gauge
        }

        @JvmStatic fun N(metric: g_2, info: j_2?) {
            metric.applicationInfo = info
        }
    }
}
