// Stand-in for Firebase Performance's SessionManager (not served): b sets up the gauge metadata for
// a session once the app's context is known; no gauges are collected here, so it does nothing.
package com.google.firebase.perf.session

import android.content.Context

class SessionManager {
    companion object {
        @JvmStatic fun b(manager: SessionManager, context: Context, session: PerfSession) {}
    }
}
