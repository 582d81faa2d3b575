package com.library.zomato.ordering.zomatoAwards

import com.google.gson.Gson
import com.library.zomato.ordering.zomatoAwards.data.AwardsPageResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the awards gateway (POST gw/gamification/res-awards/res-page at app.api.baseUrl), an okhttp3 MockWebServer
 * Dispatcher: it keeps the awards (a category and a restaurant) and the restaurants' votes. A post body "vote=<res id>" adds
 * a vote; the page lists each category's restaurants by votes, with a vote button each.
 */
class AwardsServerStandIn : Dispatcher() {
    class Award(val category: String, val resId: String, val name: String)

    val awards = ArrayList<Award>()
    val votes = HashMap<String, Int>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.requestUrl!!.pathSegments != listOf("gw", "gamification", "res-awards", "res-page")) {
            return MockResponse().setResponseCode(404)
        }
        val voted = request.body.readUtf8().substringAfter("vote=", "")
        synchronized(this) {
            if (awards.any { it.resId == voted }) votes[voted] = (votes[voted] ?: 0) + 1
            val sections = awards.groupBy { it.category }.map { (category, list) ->
                AwardsPageResponse.Section(category, list.sortedByDescending { votes[it.resId] ?: 0 }.map {
                    AwardsPageResponse.Restaurant(it.name, "Vote (${votes[it.resId] ?: 0})", "vote=${it.resId}")
                })
            }
            val header = "${awards.map { it.resId }.distinct().size} restaurants, ${votes.values.sum()} votes"
            return MockResponse().setBody(Gson().toJson(AwardsPageResponse(header, sections, if (sections.size > 1) "Categories" else null)))
        }
    }
}
