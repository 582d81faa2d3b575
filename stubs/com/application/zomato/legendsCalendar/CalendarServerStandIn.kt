// Stands in for the app's calendar server (outside this repository): answers legends/calendar at app.api.baseUrl.
package com.application.zomato.legendsCalendar

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The calendar server on 127.0.0.1: answers a month with a header, then a date cell and an event card per stored event. */
class CalendarServerStandIn {
    /** Events by date (yyyy-MM-dd). */
    val events = sortedMapOf<String, String>()
    /** The page's background colour by month (yyyy-MM), as the server sends it. */
    val bgColors = mutableMapOf<String, Map<String, Any?>>()

    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.encodedPath != "/legends/calendar") return MockResponse().setResponseCode(404)
                val month = runCatching { YearMonth.parse(url.queryParameter("month")) }.getOrNull()
                    ?: return MockResponse().setResponseCode(400)
                val inMonth = events.filterKeys { it.startsWith(month.toString()) }
                val items = mutableListOf<Map<String, Any?>>(mapOf("type" to "header", "title" to "Events"))
                inMonth.forEach { (date, title) ->
                    items += mapOf("type" to "text", "title" to date.takeLast(2), "span_count" to 30)
                    items += mapOf("type" to "image_text", "title" to title)
                }
                if (inMonth.isEmpty()) items += mapOf("type" to "empty")
                val name = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
                val body = mapOf("title" to name, "items" to items, "message" to if (inMonth.isEmpty()) "No events in $name" else null,
                    "bg_color" to bgColors[month.toString()])
                return MockResponse().setBody(Gson().toJson(body))
            }
        }
    }
}
