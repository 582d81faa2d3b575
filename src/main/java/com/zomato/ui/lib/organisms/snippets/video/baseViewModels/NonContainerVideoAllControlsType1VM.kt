package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

class SnippetVideoConfig(val expandOnTap: Int? = null)

class VideoData(val snippetVideoConfig: SnippetVideoConfig? = null, val url: String? = null)

/** View model of a video snippet with all controls; a tap on the video goes to its controls. */
class NonContainerVideoAllControlsType1VM(val videoData: VideoData?) {

    interface ControlsInteraction {
        fun handleVideoTap()
    }

    var controlsInteraction: ControlsInteraction? = null
    var isClosed = false
        private set

    fun onCloseClicked() {
        isClosed = true
    }

    /** Whether the video plays; the page pauses it while it is scrolled out of sight. */
    var isPlaying = true
        private set

    fun pausePlayback() {
        isPlaying = false
    }

    fun resumePlayback() {
        isPlaying = true
    }
}
