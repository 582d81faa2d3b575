package com.zomato.android.zmediakit.video.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.android.zmediakit.video.viewmodel.VideoPlayerViewModel

/** A video with its overlay (thumbnail and controls), played through [viewModel]. */
class ZomatoVideoPlayerView(context: Context, val viewModel: VideoPlayerViewModel) : FrameLayout(context) {
    var overlayView: View? = null
}
