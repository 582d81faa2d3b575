package com.google.android.exoplayer2.drm

/**
 * Stand-in for ExoPlayer 2's DrmSessionEventListener (not served): b is the old session-acquired
 * callback and t the one with the session state, S the session manager's error; the EventDispatcher holds the window (a) and
 * period (b) its events are about.
 */
interface DrmSessionEventListener {
    fun b() {}
    fun t(windowIndex: Int, mediaPeriodId: Any?, state: Int) {}
    fun S(windowIndex: Int, mediaPeriodId: Any?, error: Exception) {}

    class EventDispatcher(@JvmField val a: Int, @JvmField val b: Any?) {
        /** Tells the dispatcher's listeners; this stand-in holds none. */
        fun b() {}

        /** One more of the session's events (the app's CaseDispatcher sends it); this stand-in holds no listener. */
        fun c() {}
    }
}
