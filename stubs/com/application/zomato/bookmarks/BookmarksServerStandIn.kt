// Stands in for the app's bookmarks server (outside this repository): v2/bookmarks/collections at app.api.baseUrl.
package com.application.zomato.bookmarks

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** The bookmarks server on 127.0.0.1: answers with the user's collections it keeps. */
class BookmarksServerStandIn : Dispatcher() {
    val collections = mutableListOf<BookmarkCollection>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    override fun dispatch(request: RecordedRequest): MockResponse =
        if (request.requestUrl!!.encodedPath != "/v2/bookmarks/collections") MockResponse().setResponseCode(404)
        else MockResponse().setBody(Gson().toJson(BookmarkCollectionsResponse(collections.toList())))
}
