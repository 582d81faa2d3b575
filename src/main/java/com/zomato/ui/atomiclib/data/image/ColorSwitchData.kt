package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** A container animation that switches the container's gradient to [colors]. */
class ColorSwitchData(val colors: List<ColorData>? = null) : Serializable
