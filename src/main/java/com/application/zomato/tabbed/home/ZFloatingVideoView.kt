package com.application.zomato.tabbed.home

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

/**
 * The floating video of the home shell. No player is bundled: the view shows the play state as text.
 */
class ZFloatingVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs), NonContainerVideoAllControlsType1VM.ControlsInteraction {

    var viewModelInteraction: NonContainerVideoAllControlsType1VM? = null
        set(value) {
            field = value
            value?.controlsInteraction = this
        }

    var isPlaying = true
        private set

    /** A tap on the video toggles play and pause. */
    override fun handleVideoTap() {
        isPlaying = !isPlaying
        alpha = if (isPlaying) 1f else 0.6f
    }
}
