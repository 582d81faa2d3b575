package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.h_2

/** Stand-in for ExoPlayer 2's TrackGroup (not served): its formats (b) and their count (a); d makes one back from a Bundle (the app's flv b_2, type 3). */
class h0(@JvmField vararg val b: Format) : h_2 {
    @JvmField
    val a: Int = b.size

    companion object {
        @JvmField
        val d: h_2.a_2 = com.google.android.exoplayer2.extractor.flv.b_2(3)
    }
}
