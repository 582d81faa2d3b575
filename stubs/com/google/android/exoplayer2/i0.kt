package com.google.android.exoplayer2

import com.google.android.exoplayer2.util.ListenerSet

/**
 * Stand-in for ExoPlayer 2's ExoPlayerImpl (not served; nothing is decoded or drawn): keeps
 * play-when-ready (l) and tells its listeners each change through the app's event w (kind 2).
 */
class i0 {
    @JvmField
    var l = false

    /** The track groups of the current media (none: nothing is loaded). */
    @JvmField
    var h = com.google.android.exoplayer2.source.i0()
    /** The playback info's timeline. */
    @JvmField
    var a: Any? = null

    /** The playback info; d one of its fields. */
    @JvmField
    val i = PlaybackInfo()

    class PlaybackInfo {
        @JvmField
        var d: Any? = null
    }

    private val listeners = ListenerSet<Player.a_2>()

    fun addListener(listener: Player.a_2) = listeners.add(listener)

    /** A user's play or pause (reason 1, user request), sent with event flag 5 (play-when-ready changed). */
    fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady == l) return
        l = playWhenReady
        listeners.sendEvent(5, androidx.media3.exoplayer.w(this, 1, 2))
    }
}
