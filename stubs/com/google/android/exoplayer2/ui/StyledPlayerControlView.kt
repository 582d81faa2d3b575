package com.google.android.exoplayer2.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.google.android.exoplayer2.Player

/**
 * Stand-in for ExoPlayer 2's StyledPlayerControlView (not served): the player it controls, its settings window,
 * and the track lists shown there (each adapter keeps its control view in this$0, as the library's inner class does).
 */
class StyledPlayerControlView(context: Context) : FrameLayout(context) {
    var player: Player? = null
    val settingsWindow = PopupWindow(context)

    /** A track of the list: its group's type, its index in the group and its name. */
    class TrackInformation(val trackGroupInfo: TrackGroupInfo, val trackIndex: Int, val trackName: String) {
        class TrackGroupInfo(val trackType: Int)
    }

    abstract class TrackSelectionAdapter(@JvmField val `this$0`: StyledPlayerControlView) {
        /** The track named [subtext] was chosen. */
        abstract fun onTrackSelection(subtext: String)
    }
}
