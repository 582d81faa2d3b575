package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.text.TextData

/** A star rating: its value, tag and subtitle texts, colours and size config. */
data class RatingData(
    val value: Double? = null,
    val tagText: TextData? = null,
    val subtitle: TextData? = null,
    val shouldUnderline: Boolean? = null,
    val tagColorData: ColorData? = null,
    val starColor: ColorData? = null,
    val defaultColor: ColorData? = null,
    val starUnfilledColor: ColorData? = null,
    val tagSize: String? = null
)
