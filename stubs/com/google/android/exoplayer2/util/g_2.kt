package com.google.android.exoplayer2.util

/** Stand-in for ExoPlayer 2's ListenerSet (not served): only the event type the app's lambdas implement. */
class g_2 {
    /** ListenerSet.Event: runs one event on one listener. */
    interface a_2 {
        fun invoke(listener: Any?)
    }
}
