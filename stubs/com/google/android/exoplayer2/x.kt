package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's player internals (not served; R8 named it x): b delivers a message to its target; no renderer takes it here. */
class x {
    companion object {
        @JvmStatic
        @Throws(ExoPlaybackException::class)
        fun b(message: k0) {}
    }
}
