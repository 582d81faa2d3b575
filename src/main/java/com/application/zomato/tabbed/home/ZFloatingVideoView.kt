package com.application.zomato.tabbed.home

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.x0
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.VideoCacheConfig

/**
 * The floating video of the home shell. It plays through the player (a stand-in that decodes
 * nothing) and listens to it: the play state shown follows the player's play-when-ready events. A video
 * with an address is fetched through the app's video config, which adds the app's headers.
 */
class ZFloatingVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs), NonContainerVideoAllControlsType1VM.ControlsInteraction, Player.Listener {

    var viewModelInteraction: NonContainerVideoAllControlsType1VM? = null
        set(value) {
            field = value
            value?.controlsInteraction = this
            value?.videoData?.url?.let { player.setMediaUri(Uri.parse(it), VideoCacheConfig.dataSpecUpdater) }
        }

    val player = x0(context)

    var isPlaying = false
        private set

    init {
        player.addListener(this)
        player.setPlayWhenReady(true)
    }

    /** A tap on the video toggles play and pause. */
    override fun handleVideoTap() = player.setPlayWhenReady(!player.l)

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        isPlaying = playWhenReady
        alpha = if (isPlaying) 1f else 0.6f
    }
}
