package com.application.zomato.legendsCalendar.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

/** The calendar page of one month: a title, its rows, an optional message for the user and its background colour. */
data class LegendsCalendarResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<LegendsCalendarItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("bg_color") val bgColor: ColorData? = null
)

/** One cell: type is "header", "text" (a date, with its span_count), "empty" or "image_text" (an event). */
data class LegendsCalendarItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("span_count") val spanCount: Int? = null
)
