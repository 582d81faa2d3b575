// Stand-in for ExoPlayer 2's SeekMap (not served): d() whether it seeks, f() its duration; b_2 the
// unseekable map of a duration.
package com.google.android.exoplayer2.extractor

interface o {
    fun d(): Boolean
    fun f(): Long

    class b_2(private val durationUs: Long) : o {
        override fun d() = false
        override fun f() = durationUs
    }
}
