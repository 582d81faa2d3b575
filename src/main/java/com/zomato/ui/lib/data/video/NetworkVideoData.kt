package com.zomato.ui.lib.data.video

import java.io.Serializable

/** A video streamed from [url], [aspectRatio] = width / height. */
class NetworkVideoData(val url: String? = null, val aspectRatio: Float? = null) : Serializable
