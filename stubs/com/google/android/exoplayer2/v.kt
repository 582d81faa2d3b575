// Stand-in for ExoPlayer 2's ExoPlayerImpl (not served; R8 named it v): the pending operation acks (w),
// the pending discontinuity (y_2) and its reason (x_2), the play-when-ready change reason (z), the
// playback info (I), the masked window index (J) and position (K), its media sources' snapshots (l),
// a scratch period (k); q applies a new playback info (no listeners are told here).
package com.google.android.exoplayer2

import com.google.android.exoplayer2.source.r

class v(@JvmField var I: PlaybackInfo) {
    /** A media source's timeline as last seen (b). */
    class a_2(@JvmField var b: Timeline)

    @JvmField var w = 0
    @JvmField var x_2 = 0
    @JvmField var y_2 = false
    @JvmField var z = 0
    @JvmField var J = -1
    @JvmField var K = 0L
    @JvmField val l = ArrayList<a_2>()
    @JvmField val k = Timeline.Period()

    fun q(playbackInfo: PlaybackInfo, timelineChangeReason: Int, playWhenReadyChangeReason: Int, seekProcessed: Boolean,
          positionDiscontinuity: Boolean, discontinuityReason: Int, discontinuityWindowStartPositionUs: Long, oldMaskingMediaItemIndex: Int) {
        I = playbackInfo
    }
}
