package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerHelper

class SnippetVideoConfig(val expandOnTap: Int? = null)

class VideoData(val snippetVideoConfig: SnippetVideoConfig? = null, val url: String? = null)

/** View model of a video snippet with all controls; a tap on the video goes to its controls. */
class NonContainerVideoAllControlsType1VM(val videoData: VideoData?) {

    interface ControlsInteraction {
        fun handleVideoTap()
    }

    var controlsInteraction: ControlsInteraction? = null
    var playerHelper: ExoPlayerHelper? = null
    var isClosed = false
        private set

    fun setPlaying(playing: Boolean) {
        playerHelper?.setPlaying(playing)
    }

    fun onCloseClicked() {
        isClosed = true
    }

    /** Whether the video plays; the page pauses it while it is scrolled out of sight. */
    var isPlaying = false
        private set

    fun pausePlayback() {
        isPlaying = false
        setPlaying(false)
    }

    fun resumePlayback() {
        isPlaying = true
        setPlaying(true)
    }
}
