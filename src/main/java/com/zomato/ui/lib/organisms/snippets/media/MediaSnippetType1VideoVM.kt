package com.zomato.ui.lib.organisms.snippets.media

import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerHelper

/** View model of the media snippet's video: its player helper. */
class MediaSnippetType1VideoVM {
    var playerHelper: ExoPlayerHelper? = null
}
