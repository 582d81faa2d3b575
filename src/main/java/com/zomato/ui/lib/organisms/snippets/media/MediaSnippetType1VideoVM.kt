package com.zomato.ui.lib.organisms.snippets.media

import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerHelper

/** View model of the media snippet's video: its player helper, the data it plays in its view, and who hears of taps. */
class MediaSnippetType1VideoVM(
    val view: MediaSnippetType1VideoView? = null,
    data: MediaSnippetType1VideoData? = null,
    val interaction: Interaction? = null,
) {
    var playerHelper: ExoPlayerHelper? = null
    var item: MediaSnippetType1VideoData? = data
    var isReleased = false
        private set

    /** The player is let go; the view stays. */
    fun release() {
        isReleased = true
    }

    interface Interaction {
        fun onVideoClicked(data: MediaSnippetType1VideoData?)
    }
}
