package androidx.media3.common

/** Stand-in for media3's Player (not served): the listener that the player's events reach. */
interface Player {
    interface Listener {
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    }
}
