package com.google.android.exoplayer2.util

/** Stand-in for ExoPlayer 2's ListenerSet (not served): only the event type the app's lambdas implement. */
class ListenerSet {
    /** Runs one event on one listener. */
    fun interface Event<T> {
        fun invoke(listener: T)
    }
}
