package com.zomato.gamification.handcricket.gameplay

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** The hand-cricket game server, on 127.0.0.1: it keeps its matches and answers each with its tooltip. */
class HCGameServerStandIn : Dispatcher() {
    class Match(val tooltipImage: String, val tooltipLink: String)

    val matches = HashMap<String, Match>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val segments = request.requestUrl!!.pathSegments
        val match = if (segments.take(2) == listOf("hand_cricket", "game")) matches[segments.getOrNull(2)] else null
        return match?.let { MockResponse().setBody(Gson().toJson(mapOf("tooltip" to mapOf("image_url" to it.tooltipImage, "deeplink" to it.tooltipLink)))) }
            ?: MockResponse().setResponseCode(404)
    }
}
