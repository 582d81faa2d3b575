package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import java.io.Serializable

/** One video of the full-screen player: the snippet it comes from and its video. */
class FullScreenVideoPlayer1Data : Serializable {
    var parentData: ImageTextSnippetDataType20? = null
    var from: NetworkVideoData? = null
    var originalAspectRatio: Float? = null
    var isFullscreen = false
    var fullScreenVideoConfig: FullScreenVideoConfig? = null
    val aspectRatio: Float? get() = from?.aspectRatio
    val shareData: ShareData? get() = parentData?.shareData
}

class FullScreenVideoConfig(var autoplay: Int? = null) : Serializable

/** What the full-screen player opens with: the videos, the one to start at, the page and the sound. */
class FullScreenVideoPlayer1PageData(
    val position: Int,
    val videos: ArrayList<FullScreenVideoPlayer1Data>,
    val pageData: TvShowDetailPageData?,
    val isSoundOn: Boolean
) : Serializable
