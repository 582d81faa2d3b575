package com.zomato.ui.lib.organisms.snippets.media

import com.zomato.ui.lib.data.video.NetworkVideoData

/** What a media snippet plays: the video [from], and how it plays. */
class MediaSnippetType1VideoData {
    var shouldKeepScreenOn = true
    var shouldTakeAudioFocus = true
    var from: NetworkVideoData? = null
    var snippetVideoConfig: VideoConfig? = VideoConfig()

    class VideoConfig(var showMute: Int = 1)
}
