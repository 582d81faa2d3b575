// Stand-in for ExoPlayer 2's ProgressiveMediaSource (not served): b is told the source's timeline
// (duration, seekable, live).
package com.google.android.exoplayer2.source

interface x {
    fun b(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
}
