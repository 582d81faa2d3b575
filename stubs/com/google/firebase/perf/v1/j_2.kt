// Stand-in for Firebase Performance's TraceMetric message (not served; R8 named it j_2): e0 makes a
// builder (b, its message; D readies it for a change) that sets the name (M), client start (K) and
// duration (L) in microseconds, adds subtraces (I) and counters (J) and builds (B); P gives the
// custom attributes, Q adds a session.
package com.google.firebase.perf.v1

import com.google.firebase.perf.session.PerfSession

class j_2 {
    var name: String? = null
    var clientStartTimeUs = 0L
    var durationUs = 0L
    val subtraces = ArrayList<j_2>()
    val counters = LinkedHashMap<String, Long>()
    val customAttributes = LinkedHashMap<String, String>()
    val perfSessions = ArrayList<PerfSession>()

    class b {
        @JvmField val b = j_2()

        fun D() {}
        fun M(name: String) = apply { b.name = name }
        fun K(us: Long) = apply { b.clientStartTimeUs = us }
        fun L(us: Long) = apply { b.durationUs = us }
        fun I(subtrace: j_2) = apply { b.subtraces.add(subtrace) }
        fun J(count: Int, name: String) = apply { b.counters[name] = count.toLong() }
        fun B(): j_2 = b
    }

    companion object {
        @JvmStatic fun e0() = b()

        @JvmStatic fun P(metric: j_2): MutableMap<String, String> = metric.customAttributes

        @JvmStatic fun Q(metric: j_2, session: PerfSession) {
            metric.perfSessions.add(session)
        }
    }
}
