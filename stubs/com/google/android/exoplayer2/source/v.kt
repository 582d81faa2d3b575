package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer 2's ProgressiveMediaExtractor (not served); its Factory (a_2) makes one. */
interface v {
    interface a_2 {
        fun k(): v
    }
}
