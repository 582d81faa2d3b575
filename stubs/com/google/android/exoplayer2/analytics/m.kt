package com.google.android.exoplayer2.analytics

/** Stand-in for an ExoPlayer 2 analytics listener type (not served) that the app's iteration callback names. */
interface m {
    fun P() {}
    fun n() {}
}
