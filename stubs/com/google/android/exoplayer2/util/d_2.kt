package com.google.android.exoplayer2.util

/** Stand-in for an ExoPlayer 2 single-value callback (not served): takes one value. */
fun interface d_2<T> {
    fun accept(value: T)
}
