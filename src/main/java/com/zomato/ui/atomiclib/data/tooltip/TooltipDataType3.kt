package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** A tooltip of type 3 with its bottom image. */
class TooltipDataType3(val bottomImage1Data: ImageData? = null, val bottomImage2Data: ImageData? = null) : Serializable
