// Stands in for the event-tracking collector (outside this repository) that RetrofitClient posts to at its
// preference jumbo_url (file jumbo_preferences).
package com.library.zomato.jumbo2.network

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.GzipSource
import okio.buffer
import java.net.InetAddress

/** The event collector on 127.0.0.1: keeps each batch of events posted to it (gzip or plain) and answers with their count. */
class EventCollectorStandIn : Dispatcher() {
    val batches = ArrayList<String>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.requestUrl!!.encodedPath != "/events") return MockResponse().setResponseCode(404)
        val body = request.body.clone()
        val json = if (request.getHeader("Content-Encoding") == "gzip") GzipSource(body).buffer().readUtf8() else body.readUtf8()
        val count = synchronized(batches) { batches.add(json); batches.size }
        return MockResponse().setBody("{\"received\":$count}")
    }
}
