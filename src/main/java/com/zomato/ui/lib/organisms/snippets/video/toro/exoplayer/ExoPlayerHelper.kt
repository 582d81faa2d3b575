package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

/** Drives a video snippet's player and tells whether it is playing. */
class ExoPlayerHelper {
    private var playing = false

    fun isPlaying() = playing

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    /** What the helper calls back. */
    interface Callback
}
