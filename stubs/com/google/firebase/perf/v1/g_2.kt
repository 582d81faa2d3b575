// Stand-in for Firebase Performance's PerfMetric message (not served; R8 named it g_2): R makes a
// builder (b, its message; D readies it for a change), M sets its gauge metric, N its app info; a
// gives its protobuf bytes (app info as field 1, the gauge metric as field 4, each an empty message here).
package com.google.firebase.perf.v1

class g_2 {
    var gaugeMetric: f_2? = null
    var applicationInfo: j_2? = null

    fun a(): ByteArray = (if (applicationInfo != null) byteArrayOf(0x0a, 0) else ByteArray(0)) +
        (if (gaugeMetric != null) byteArrayOf(0x22, 0) else ByteArray(0))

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
