package com.application.zomato.search.events.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An event at a restaurant, with the distance to it as text (empty when unknown). */
data class EventData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("distance_text") val distanceText: String? = null,
    @SerializedName("restaurant") val restaurant: Restaurant? = null
) : Serializable {

    data class Restaurant(
        @SerializedName("name") val name: String? = null,
        @SerializedName("location") val location: Location? = null
    ) : Serializable

    data class Location(@SerializedName("locality") val locality: String? = null) : Serializable
}
