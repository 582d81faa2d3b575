package com.google.android.exoplayer2.util

/** Stand-in for ExoPlayer 2's listener set (not served): a_2 is an event run on a listener; b_2 is told, per listener, the flags of the events sent since the last iteration. */
class g_2 {
    /** An event run on one listener. */
    fun interface a_2<T> {
        fun invoke(listener: T)
    }

    fun interface b_2<T> {
        fun e(listener: T, flags: FlagSet)
    }
}
