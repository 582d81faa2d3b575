package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer 2's MediaSource (not served): release frees it; b_2 (MediaSourceAndListener) holds one (b). */
interface a0 {
    fun release()

    class b_2(@JvmField val b: a0)
}
