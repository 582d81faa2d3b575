package androidx.media3.common

/**
 * Stand-in for media3's Player (not served): the listener that the player's events reach, and the members the
 * app's player controls call.
 */
interface Player {
    interface Listener {
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
        fun onPlayerError(error: PlaybackException) {}
        fun onLoadingChanged(isLoading: Boolean) {}
        fun onIsLoadingChanged(isLoading: Boolean) {}
        fun onAvailableCommandsChanged(availableCommands: Commands) {}
        fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
        fun onRenderedFirstFrame() {}
        fun onTracksChanged(tracks: Tracks) {}
    }

    /** The commands a player takes. */
    class Commands

    fun addListener(listener: Listener)
    fun isCommandAvailable(command: Int): Boolean
    val trackSelectionParameters: TrackSelectionParameters
    fun setTrackSelectionParameters(parameters: TrackSelectionParameters)
    fun setPlaybackSpeed(speed: Float)
    val currentTracks: Tracks

    companion object {
        const val COMMAND_SET_SPEED_AND_PITCH = 13
        const val COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29
    }
}
