// Stand-in for Firebase Performance's TransportManager (not served; R8 named it d_2): no transport
// is reached here, so a logged metric is dropped; r is its logger.
package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.g_2

class d_2 {
    /** Whether the app is in the foreground (q), and the rate limiter (l) whose limits follow it. */
    @JvmField var q = false
    @JvmField val l = RateLimiter()

    /** Its two token buckets, for traces (d) and network requests (e); a would switch one to the foreground or background rate (none is enforced: nothing is sent). */
    class RateLimiter {
        @JvmField val d = Bucket()
        @JvmField val e = Bucket()

        class Bucket {
            fun a(isForeground: Boolean) {}
        }
    }

    fun d(metric: g_2.b, state: ApplicationProcessState?) {}

    /** Logs a trace: no transport is reached here, so it is dropped. */
    fun c(metric: com.google.firebase.perf.v1.j_2, state: ApplicationProcessState?) {}

    companion object {
        @JvmField val r: java.util.logging.Logger = java.util.logging.Logger.getLogger("FirebasePerformance")
    }
}
