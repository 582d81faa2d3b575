package com.google.android.exoplayer2.util

/** Stand-in for ExoPlayer 2's Consumer (not served): takes one value. */
fun interface Consumer<T> {
    fun accept(t: T)
}
