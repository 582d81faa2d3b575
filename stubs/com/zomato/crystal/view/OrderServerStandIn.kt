// Stands in for the app's order-tracking server (outside this repository): order pages (with their map) and rider models at app.api.baseUrl.
package com.zomato.crystal.view

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The order-tracking server, on 127.0.0.1: it keeps each order's status (the kitchen and rider
 * move it on through [statuses]) and the rider models it can serve as zips.
 */
class OrderServerStandIn : Dispatcher() {
    val statuses = HashMap<Long, String>()
    val offlineItems = HashMap<Long, List<String>>()
    val riderModels = HashMap<String, Map<String, String>>()
    val rows = HashMap<Long, List<Map<String, Any>>>()
    val requests = ArrayList<String>()
    val tooltips = HashMap<Long, String>()
    /** Each order's restaurant, as the ordering server that took the order keeps it. */
    val restaurants = HashMap<Long, String>()
    /** Each order's restaurant and delivery place: the map looks at the delivery place and marks the restaurant. */
    val places = HashMap<Long, Places>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        requests.add(url.encodedPath + "?" + url.encodedQuery)
        val segments = url.pathSegments
        if (segments[0] == "assets") {
            val files = riderModels[segments[1]] ?: return MockResponse().setResponseCode(404)
            val bytes = ByteArrayOutputStream()
            ZipOutputStream(bytes).use { zip ->
                files.forEach { (name, content) -> zip.putNextEntry(ZipEntry(name)); zip.write(content.toByteArray()) }
            }
            return MockResponse().setBody(Buffer().write(bytes.toByteArray()))
        }
        val orderId = segments[1].toLong()
        val status = statuses[orderId] ?: return MockResponse().setResponseCode(500)
        // A row's cancel action cancels the order and answers with the row that tells so.
        if (segments.getOrNull(2) == "cancel") return MockResponse().setBody(Gson().toJson(mapOf("items" to listOf(mapOf("type" to "text",
            "title" to mapOf("text" to "Order $orderId cancelled"), "snippet_config" to mapOf("identifier" to "cancel")))))).also { statuses[orderId] = "CANCELLED" }
        val restaurant = restaurants[orderId]
        val page = mapOf(
            "order_details" to mapOf("status" to status, "res_name" to restaurant, "res_image_url" to "img/$orderId.png"),
            "state_config" to mapOf(
                "mqtt_config" to mapOf("retry_time_difference" to 5, "retry_count_threshold" to 2),
                "rider_asset" to mapOf("id" to "rider-$orderId", "url" to server.url("/assets/rider-$orderId").toString())
            ),
            "header_data" to mapOf(
                "title" to mapOf("text" to "Order $orderId: ${status.lowercase()}"),
                "subtitle" to restaurant?.let { mapOf("text" to "From $it") },
                "tooltip" to tooltips[orderId]?.let { mapOf("title" to mapOf("text" to it)) }
            ),
            "delivery_bg" to mapOf("image" to mapOf("url" to "img/bg-${status.lowercase()}.png")),
            "map_camera" to places[orderId]?.let { mapOf("target" to it.delivery, "zoom" to 15) },
            "current_area_marker" to places[orderId]?.restaurant,
            "marker_info_window" to places[orderId]?.let { mapOf("title" to restaurant) },
            // A cancelled order offers its cancel call no more.
            "snippets_v2_type_2" to rows[orderId].orEmpty().filterNot { status == "CANCELLED" && "order/$orderId/cancel" in Gson().toJson(it) },
            "offline_items" to offlineItems[orderId].orEmpty().map { mapOf("type" to "text", "title" to mapOf("text" to it)) }
        )
        return MockResponse().setBody(Gson().toJson(page))
    }

    class Places(val restaurant: LatLng, val delivery: LatLng)
}
