package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.ShareData
import java.io.Serializable

/** A video snippet: its title, its video and share text, its tracking and its description. */
data class ImageTextSnippetDataType20(
    val title: TextData? = null,
    val video: NetworkVideoData? = null,
    val shareData: ShareData? = null,
    val trackingDataList: List<TrackingData>? = null,
    val cleverTapTrackingDataList: List<TrackingData>? = null,
    val description: TextData? = null
) : Serializable
