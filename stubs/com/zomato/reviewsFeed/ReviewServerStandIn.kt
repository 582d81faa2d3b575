// Stands in for the app's reviews server (outside this repository): reviews/... and review/... at app.api.baseUrl.
package com.zomato.reviewsFeed

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The reviews server, on 127.0.0.1: it keeps each restaurant's reviews, pages them and deletes them. */
class ReviewServerStandIn : Dispatcher() {
    class Review(val postId: Long, val resId: Long, val author: String, val rating: Int, val text: String)

    val restaurants = HashMap<Long, String>()
    val reviews = ArrayList<Review>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    private fun json(value: Any?) = MockResponse().setBody(Gson().toJson(value))

    private fun Review.toJson() = mapOf(
        "post_id" to postId, "author" to author, "rating" to rating, "text" to text,
        "click_action" to mapOf("actionType" to "open_review", "actionData" to postId.toString())
    )

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val segments = url.pathSegments
        val id = segments[1].toLong()
        return when (segments[0] to segments.getOrNull(2)) {
            "reviews" to "page" -> restaurants[id]?.let { name ->
                json(mapOf(
                    "page_config" to mapOf("title" to "Reviews of $name", "bg_color" to mapOf("hex" to "#FFFFFF")),
                    "about" to mapOf("title" to mapOf("text" to "About $name"), "image" to mapOf("url" to "img/$id.png", "width" to 40, "height" to 40)),
                    "footer_buttons" to listOf(mapOf("text" to "Write a review"))
                ))
            } ?: MockResponse().setResponseCode(500)
            "reviews" to "feed" -> {
                if (id !in restaurants) return MockResponse().setResponseCode(500)
                val own = reviews.filter { it.resId == id }
                val page = url.queryParameter("page")!!.toInt()
                val slice = own.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
                json(mapOf(
                    "rating_info" to own.takeIf { it.isNotEmpty() }?.let { mapOf("title" to "${it.size} reviews, ${"%.1f".format(it.map { r -> r.rating }.average())} stars") },
                    "reviews" to slice.map { it.toJson() },
                    "has_more" to (page * PAGE_SIZE < own.size)
                )).setBodyDelay(if (page == 1) 300 else 0, TimeUnit.MILLISECONDS)
            }
            "review" to null -> reviews.find { it.postId == id }?.let { json(it.toJson()) } ?: MockResponse().setResponseCode(404)
            "review" to "delete" -> reviews.find { it.postId == id }?.let { reviews.remove(it); json(it.toJson()) }
                ?: MockResponse().setResponseCode(404)
            else -> MockResponse().setResponseCode(404)
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
