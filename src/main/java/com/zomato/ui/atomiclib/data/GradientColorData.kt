package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GradientColorData(@SerializedName("colors") val colors: List<ColorData>? = null) : Serializable
