// Stand-in for Firebase Performance's memory gauge collector (not served; R8 named it c_2): c takes a
// reading at the timer's time (null when none can be read), b queues the readings.
package com.google.firebase.perf.session.gauges

import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

class c_2 {
    /** One memory reading: when it was taken (microseconds) and the heap in use then (KiB). */
    class Reading(val timestampUs: Long, val usedAppJavaHeapMemoryKb: Int)

    @JvmField val b = ConcurrentLinkedQueue<Reading>()

    fun c(timer: Timer): Reading? {
        val runtime = Runtime.getRuntime()
        val usedKb = ((runtime.totalMemory() - runtime.freeMemory()) / 1024).toInt()
        return if (usedKb <= 0) null else Reading(timer.a, usedKb)
    }
}
