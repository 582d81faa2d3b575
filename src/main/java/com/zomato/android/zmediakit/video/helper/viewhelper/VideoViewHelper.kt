package com.zomato.android.zmediakit.video.helper.viewhelper

/** A video view's helper: its player's sound is turned on and off. */
class VideoViewHelper(val playerVm: PlayerViewModel) {
    interface Player {
        val volume: Float

        fun setVolume(volume: Float)
    }

    class PlayerViewModel(var player: Player?)
}
