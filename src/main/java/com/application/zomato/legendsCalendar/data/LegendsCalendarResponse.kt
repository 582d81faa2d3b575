package com.application.zomato.legendsCalendar.data

import com.google.gson.annotations.SerializedName

/** The calendar page of one month: a title, its rows and an optional message for the user. */
data class LegendsCalendarResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<LegendsCalendarItem>? = null,
    @SerializedName("message") val message: String? = null
)

/** One cell: type is "header", "text" (a date, with its span_count), "empty" or "image_text" (an event). */
data class LegendsCalendarItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("span_count") val spanCount: Int? = null
)
