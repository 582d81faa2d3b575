package com.zomato.ui.lib.organisms.snippets.video.data

import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/** A video shown with all its controls (play, mute, full screen). */
class VideoAllControlsType1Data(val videoData: NetworkVideoData?) : Serializable
