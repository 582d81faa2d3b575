package com.calvizo.calvizoCommonsKit.base.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The background behind a delivery page's top: an image or animation over a gradient of [colors]. */
class DeliveryBgData(val image: ImageData? = null, val colors: List<ColorData>? = null) : Serializable
