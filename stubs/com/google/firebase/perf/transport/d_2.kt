// Stand-in for Firebase Performance's TransportManager (not served; R8 named it d_2): no transport
// is reached here, so a logged metric is dropped; r is its logger.
package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.g_2

class d_2 {
    fun d(metric: g_2.b, state: ApplicationProcessState?) {}

    companion object {
        @JvmField val r: java.util.logging.Logger = java.util.logging.Logger.getLogger("FirebasePerformance")
    }
}
