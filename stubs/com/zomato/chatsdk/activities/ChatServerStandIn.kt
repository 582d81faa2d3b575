// Stands in for the app's chat server (outside this repository): the user/... calls at app.api.baseUrl.
package com.zomato.chatsdk.activities

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.net.InetAddress

/**
 * The chat server, on 127.0.0.1: it keeps conversations, answers each message with an
 * acknowledgement, pages history backwards and numbers tickets. Its ticket texts are its [texts]
 * ("ticketFormTitle", and "emptyTicket" for a ticket with no description).
 */
class ChatServerStandIn : Dispatcher() {
    private val gson = Gson()
    val conversations = HashMap<String, MutableList<Map<String, Any?>>>()
    val texts = HashMap<String, String>()
    private var tickets = 0
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }
    val paths = ArrayList<String>()
    /** While true the server drops each connection, as one that is down. */
    var down = false

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (down) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val url = request.requestUrl!!
        val path = url.encodedPath.substringAfter("/user/")
        paths.add(url.encodedPath)
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, JsonObject::class.java) }
        val answer: Any = when (path) {
            "appConfigV2" -> mapOf("clientId" to CLIENT_ID, "pageSize" to PAGE_SIZE)
            "users/getOrCreateSession", "users/getOrCreateIssue", "users/getOrCreateMessagingConversation" -> {
                val id = "conv-${body!!["clientId"].asInt}"
                mapOf("conversationId" to id, "messages" to conversations.getOrPut(id) { ArrayList() }.takeLast(PAGE_SIZE))
            }
            "users/getMessages" -> {
                val history = conversations[url.queryParameter("conversationId")] ?: return MockResponse().setResponseCode(404)
                val end = history.indexOfFirst { it["internalMessageId"] == url.queryParameter("internalMessageId") }
                val start = maxOf(0, end - PAGE_SIZE)
                // Slow enough for the pagination loader to be seen.
                return MockResponse().setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .setBody(gson.toJson(mapOf("messages" to history.subList(start, end), "hasMore" to (start > 0))))
            }
            "users/sendMessage" -> {
                val history = conversations[body!!["conversationId"].asString] ?: return MockResponse().setResponseCode(404)
                val text = body["text"].asString
                val message = mapOf("internalMessageId" to body["internalMessageId"].asString, "clientId" to CLIENT_ID, "text" to text)
                val reply = mapOf("internalMessageId" to "reply-${history.size}", "clientId" to 0, "text" to "Got it: $text")
                history.add(message)
                history.add(reply)
                mapOf("message" to message, "replies" to listOf(reply))
            }
            "tickets/newTicketForm" -> mapOf("title" to texts["ticketFormTitle"])
            "tickets/raiseTicket" -> {
                val description = body!!["values"].asJsonObject["description"]?.asString
                if (description.isNullOrEmpty()) mapOf("status" to "failed", "message" to texts["emptyTicket"])
                else mapOf("ticketId" to "T${++tickets}", "message" to "Ticket T$tickets raised: $description")
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setBody(gson.toJson(answer))
    }

    companion object {
        const val CLIENT_ID = 7
        const val PAGE_SIZE = 2
    }
}
