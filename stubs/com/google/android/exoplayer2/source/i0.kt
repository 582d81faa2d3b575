package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.h_2

/** Stand-in for ExoPlayer 2's TrackGroupArray (not served): the track groups of a media. */
class i0(vararg groups: h0) : h_2 {
    val groups: List<h0> = groups.toList()
}
