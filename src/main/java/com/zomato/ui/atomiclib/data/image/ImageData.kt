package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * An image sent by the server: its address, and the action its tap runs; when animationData is
 * set it is an animation. aspectRatio is width over height; width and height are in dp.
 */
open class ImageData @JvmOverloads constructor(
    var url: String? = null,
    var clickAction: ActionItemData? = null,
    var animationData: AnimationData? = null,
    var aspectRatio: Float? = null,
    var height: Int? = null,
    var type: ImageType? = null,
    var border: BorderData? = null,
    var width: Int? = null,
    var bgColor: ColorData? = null
) : BaseTrackingData() {
    /** The colour drawn until the image loads. */
    var placeHolderColor: ColorData? = null
    var crossFadeConfig: CrossFadeConfig? = null
}

/** How long the image takes to fade in over its placeholder. */
class CrossFadeConfig(val duration: Long? = null) : java.io.Serializable {
    fun toImageLoaderCrossFadeConfig() = com.zomato.zimageloader.ZImageLoader.CrossFadeConfig(duration ?: 300L)
}

enum class ImageType { ROUNDED, RECTANGLE }

/** A border: its width in dp and its colours. */
class BorderData(val width: Float? = null, val colors: List<ColorData>? = null) : java.io.Serializable
