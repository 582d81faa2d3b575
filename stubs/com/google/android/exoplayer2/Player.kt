package com.google.android.exoplayer2

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

/** Stand-in for ExoPlayer 2's Player (not served): the types the app's events name. */
interface Player {
    val trackSelectionParameters: TrackSelectionParameters

    fun setTrackSelectionParameters(parameters: TrackSelectionParameters)

    fun getCurrentTimeline(): Timeline

    /** Player.PositionInfo: where playback stood. */
    class d_2

    /** Player.Listener: the listener that the player's events reach. */
    interface a_2 {
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        fun L(trackGroups: com.google.android.exoplayer2.source.i0, trackSelections: com.google.android.exoplayer2.trackselection.e_2) {}

        /** onTimelineChanged: the timeline and why it changed. */
        fun m(timeline: Any?, reason: Int) {}

        /** An event carrying the playback info's field d. */
        fun z(value: Any?) {}
    }
}
