// Stand-in for Firebase Performance's CPU gauge collector (not served; R8 named it a_2): b takes a
// reading at the timer's time (null when none can be read), a queues the readings.
package com.google.firebase.perf.session.gauges

import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

class a_2 {
    /** One CPU reading: when it was taken (microseconds) and the process's CPU time then. */
    class Reading(val timestampUs: Long, val cpuTimeMs: Long)

    @JvmField val a = ConcurrentLinkedQueue<Reading>()

    fun b(timer: Timer): Reading? {
        val cpuTimeMs = android.os.Process.getElapsedCpuTime()
        return if (cpuTimeMs < 0) null else Reading(timer.a, cpuTimeMs)
    }
}
