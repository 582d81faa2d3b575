// Stand-in for Firebase Performance's memory gauge collector (not served; R8 named it c_2): c reads the
// heap in use (KiB) at the timer's reading (null when none can be read), b queues the readings.
package com.google.firebase.perf.session.gauges

import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

class c_2 {
    @JvmField val b = ConcurrentLinkedQueue<Int>()

    fun c(timer: Timer): Int? {
        val runtime = Runtime.getRuntime()
        return ((runtime.totalMemory() - runtime.freeMemory()) / 1024).toInt().takeIf { it > 0 }
    }
}
