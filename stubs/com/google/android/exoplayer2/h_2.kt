package com.google.android.exoplayer2

import android.os.Bundle

/** Stand-in for ExoPlayer 2's Bundleable (not served): its Creator (a_2) makes one back from a Bundle. */
interface h_2 {
    fun interface a_2 {
        fun b(bundle: Bundle): h_2
    }
}
