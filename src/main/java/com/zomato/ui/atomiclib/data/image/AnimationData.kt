package com.zomato.ui.atomiclib.data.image

import java.io.Serializable

/** A Lottie animation: its URL, height in dp, height as a share of the width, width as a share of its container, and how often it played. */
class AnimationData(
    val url: String? = null,
    val height: Float? = null,
    val heightRatio: Float? = null,
    val width: Float? = null
) : Serializable {
    var lottiePlayedCount = 0
}
