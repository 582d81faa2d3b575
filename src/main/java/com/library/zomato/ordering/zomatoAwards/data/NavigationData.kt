package com.library.zomato.ordering.zomatoAwards.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The awards page's toolbar data: its colour once the header has scrolled away. */
data class NavigationData(
    @SerializedName("bg_color") val bgColorData: ColorData? = null
) : Serializable
