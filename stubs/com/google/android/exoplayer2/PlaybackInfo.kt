// Stand-in for ExoPlayer 2's PlaybackInfo (not served): its timeline (a), period id (b), the start of
// the latest position discontinuity (d) and the position (s), in microseconds.
package com.google.android.exoplayer2

import com.google.android.exoplayer2.source.r

class PlaybackInfo(@JvmField val a: Timeline, @JvmField val b: r, @JvmField val d: Long, @JvmField val s: Long)
