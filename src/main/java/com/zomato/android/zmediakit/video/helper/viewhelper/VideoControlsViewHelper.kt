package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import com.zomato.android.zmediakit.video.viewmodel.VideoPlayerViewModel

/**
 * A video's controls: the play/pause button names what a tap does, following the player; the
 * overlay over the video (its "tap to play" hint) goes once playback starts.
 */
class VideoControlsViewHelper(val viewModel: VideoPlayerViewModel, val playPauseButton: TextView, val overlayView: View?) : Player.Listener {
    init {
        viewModel.player?.addListener(this)
        onPlayWhenReadyChanged(viewModel.isPlaying(), 0)
    }

    fun onPlay() {
        overlayView?.visibility = View.GONE
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        playPauseButton.text = if (playWhenReady) "Pause" else "Play"
    }
}
