// Stands in for the app's awards gateway (outside this repository): POST gw/gamification/res-awards/res-page at
// app.api.baseUrl. It keeps the awards (a category and a restaurant) and the user's pick in each category; a post body
// "pick=<res id>" makes that restaurant its categories' pick, and the page lists each category's restaurants, the pick first.
package com.library.zomato.ordering.zomatoAwards

import com.google.gson.Gson
import com.library.zomato.ordering.zomatoAwards.data.AwardsPageResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class AwardsServerStandIn : Dispatcher() {
    class Award(val category: String, val resId: String, val name: String)

    val awards = ArrayList<Award>()
    /** The picked restaurant's id by category. */
    val picks = HashMap<String, String>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.requestUrl!!.pathSegments != listOf("gw", "gamification", "res-awards", "res-page")) {
            return MockResponse().setResponseCode(404)
        }
        val picked = request.body.readUtf8().substringAfter("pick=", "")
        synchronized(this) {
            awards.filter { it.resId == picked }.forEach { picks[it.category] = picked }
            val sections = awards.groupBy { it.category }.map { (category, list) ->
                AwardsPageResponse.Section(category, list.sortedBy { picks[category] != it.resId }.map {
                    AwardsPageResponse.Restaurant(it.name, if (picks[category] == it.resId) "Your pick" else "Pick", "pick=${it.resId}")
                })
            }
            val header = "${awards.map { it.resId }.distinct().size} restaurants, ${picks.size} of ${sections.size} categories picked"
            return MockResponse().setBody(Gson().toJson(AwardsPageResponse(header, sections, if (sections.size > 1) "Categories" else null)))
        }
    }
}
