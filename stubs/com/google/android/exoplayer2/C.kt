package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's C (not served): the constants the app uses. */
object C {
    /** A clip's end at the end of its source. */
    const val TIME_END_OF_SOURCE = Long.MIN_VALUE
}
