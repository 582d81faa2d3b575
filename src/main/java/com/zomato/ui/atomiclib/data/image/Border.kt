package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** A border drawn around a view: its colour and width in dp, and the colours filling it. */
data class Border(val color: ColorData? = null, val width: Float? = null, val bgColor: List<ColorData>? = null) : Serializable
