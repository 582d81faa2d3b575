package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's player internals (not served; R8 named it x): d_2 is its playback-info update; b delivers a message to its target; no renderer takes it here. */
class x {
    /**
     * Its PlaybackInfoUpdate: the new playback info (b), the operations it acknowledges (c), whether the
     * position jumped (d) and why (e), and whether play-when-ready changed (f) and why (g).
     */
    class d_2(@JvmField var b: PlaybackInfo) {
        @JvmField var c = 0
        @JvmField var d = false
        @JvmField var e = 0
        @JvmField var f = false
        @JvmField var g = 0
    }

    companion object {
        @JvmStatic
        @Throws(ExoPlaybackException::class)
        fun b(message: k0) {}
    }
}
