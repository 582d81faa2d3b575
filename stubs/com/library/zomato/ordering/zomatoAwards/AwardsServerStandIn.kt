// Stands in for the app's awards gateway (outside this repository): POST gw/gamification/res-awards/res-page at
// app.api.baseUrl. It keeps the awards (a category and a restaurant) and the user's pick in each category; a post body
// "category=<category>&pick=<res id>" makes that restaurant that category's pick, and the page lists each category's
// restaurants, the pick first. Its header, button and list texts are its [texts] ("header", of the restaurant count, the
// picks and the category count; "pick", "yourPick", "categories").
package com.library.zomato.ordering.zomatoAwards

import com.google.gson.Gson
import com.library.zomato.ordering.zomatoAwards.data.AwardsPageResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder
import java.net.URLEncoder

class AwardsServerStandIn : Dispatcher() {
    class Award(val category: String, val resId: String, val name: String)

    val awards = ArrayList<Award>()
    /** The picked restaurant's id by category. */
    val picks = HashMap<String, String>()
    val texts = HashMap<String, String>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.requestUrl!!.pathSegments != listOf("gw", "gamification", "res-awards", "res-page")) {
            return MockResponse().setResponseCode(404)
        }
        val body = request.body.readUtf8().split('&')
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        synchronized(this) {
            awards.find { it.category == body["category"] && it.resId == body["pick"] }?.let { picks[it.category] = it.resId }
            val sections = awards.groupBy { it.category }.map { (category, list) ->
                AwardsPageResponse.Section(category, list.sortedBy { picks[category] != it.resId }.map {
                    AwardsPageResponse.Restaurant(it.name, texts[if (picks[category] == it.resId) "yourPick" else "pick"],
                        "category=${URLEncoder.encode(category, "UTF-8")}&pick=${it.resId}")
                })
            }
            val header = texts["header"]?.format(awards.map { it.resId }.distinct().size, picks.size, sections.size)
            return MockResponse().setBody(Gson().toJson(AwardsPageResponse(header, sections, if (sections.size > 1) texts["categories"] else null)))
        }
    }
}
