package com.google.android.exoplayer2.util

/** Stand-in for ExoPlayer 2's listener set (not served): b_2 is told, per listener, the flags of the events sent since the last iteration. */
class g_2 {
    fun interface b_2<T> {
        fun e(listener: T, flags: FlagSet)
    }
}
