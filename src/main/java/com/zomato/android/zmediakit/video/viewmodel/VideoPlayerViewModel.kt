package com.zomato.android.zmediakit.video.viewmodel

import androidx.media3.exoplayer.x0

/** A video's playback state: whether it should play, on its player. */
class VideoPlayerViewModel(val player: x0?) {
    var playWhenReady = false

    fun isPlaying(): Boolean = player?.l ?: false

    fun play() {
        playWhenReady = true
        player?.setPlayWhenReady(true)
    }
}
