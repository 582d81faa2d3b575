/*
 * Defines the events answer as Gson reads it, and the Retrofit service that fetches it for a
 * latitude and longitude as a Call that EventsListViewModel queues.
 */
package com.application.zomato.search.events.model

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The events near a place; show_no_results_found is 1 when nothing matched. */
data class EventsResponse(
    @SerializedName("events") val events: List<EventData>? = null,
    @SerializedName("show_no_results_found") val showNoResultsFound: Int? = null
)

interface EventsService {
    /**
     * The coordinates are sent as query text, for example events/list?lat=12.9&lon=77.6.
     */
    @GET("events/list")
    fun getEvents(@Query("lat") lat: Double, @Query("lon") lon: Double): Call<EventsResponse>
}
