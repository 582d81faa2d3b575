package com.google.android.exoplayer2.ui

/** Stand-in for ExoPlayer 2's SpannedToHtmlConverter (not served): b_2 is a span's position (a start, c end, d its order). */
class SpannedToHtmlConverter {
    class b_2(@JvmField val a: Int, @JvmField val c: Int, @JvmField val d: Int)
}
