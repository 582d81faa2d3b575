package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The scratch-card intro: the card's image, its background animation, the size it starts at (the container) and the
 * size it grows to, the wait before it moves, how long it moves and how long the intro fades in, where it starts from
 * the centre and its starting scale.
 */
class ScratchCardIntroAnimViewData(
    val image: ImageData?,
    val lottieUrl: String?,
    val containerWidth: Int,
    val containerHeight: Int,
    val imageWidth: Int,
    val imageHeight: Int,
    val startDelay: Long,
    val moveDuration: Long,
    val fadeDuration: Long,
    val translationX: Float,
    val translationY: Float,
    val initialScale: Float,
) {
}
