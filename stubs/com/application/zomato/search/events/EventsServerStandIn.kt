// Stands in for the app's events server (outside this repository): events/list at app.api.baseUrl.
package com.application.zomato.search.events

import com.application.zomato.search.events.model.EventData
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The events server on 127.0.0.1: gives the stored events within [radiusKm] of the asked place, each with
 * its distance; an event whose place is unknown is near no place. With none near, it flags no results.
 */
class EventsServerStandIn : Dispatcher() {
    /** An event held by the server, at a restaurant at latitude [lat] and longitude [lon] (degrees). */
    class Event(val id: Int, val name: String, val locality: String?, val lat: Double?, val lon: Double?)

    val events = mutableListOf<Event>()
    var radiusKm = 10.0
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (url.encodedPath != "/events/list") return MockResponse().setResponseCode(404)
        val lat = url.queryParameter("lat")!!.toDouble()
        val lon = url.queryParameter("lon")!!.toDouble()
        val list = events.mapNotNull {
            val distance = if (it.lat == null || it.lon == null) null else kilometres(lat, lon, it.lat, it.lon)
            if (distance == null || distance > radiusKm) null
            else EventData(it.id, it.name, "%.1f km".format(distance), EventData.Restaurant(it.name, it.locality?.let { l -> EventData.Location(l) }))
        }
        return MockResponse().setBody(Gson().toJson(mapOf("events" to list, "show_no_results_found" to if (list.isEmpty()) 1 else 0)))
    }

    /** The great-circle distance in km between two places given in degrees (haversine, on a 6371 km sphere). */
    private fun kilometres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val a = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lon2 - lon1) / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }
}
