// Stands in for the app's hand-cricket game server (outside this repository): hand_cricket/... at app.api.baseUrl,
// and the images it names (images/..., a plain placeholder: stubs/placeholder.png).
package com.zomato.gamification.handcricket.gameplay

import com.google.gson.Gson
import com.zomato.gamification.handcricket.room.HCRoomFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/**
 * The hand-cricket game server, on 127.0.0.1: it keeps its rooms, matches and the matches' rewards, and answers
 * a room with its game button (a room with a code: with its state, the code and its link, the game button in the centre
 * and, when it has one, a bottom button that leaves the room), a match with its tooltip and its rewards with the reward's image and link. An image
 * given by its name alone is served here.
 */
class HCGameServerStandIn : Dispatcher() {
    class Match(val tooltipImage: String, val tooltipLink: String)
    class Room(val buttonText: String, val buttonLink: String, val code: String? = null, val codeLink: String? = null,
        val leaveText: String? = null)
    class Rewards(val image: String, val link: String)

    val matches = HashMap<String, Match>()
    val rooms = HashMap<String, Room>()
    val rewards = HashMap<String, Rewards>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    private fun imageUrl(image: String) = if ("/" in image) image else server.url("/images/$image").toString()

    private fun link(url: String?) = url?.let { mapOf("actionType" to "deeplink", "actionData" to mapOf("url" to it)) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val segments = request.requestUrl!!.pathSegments
        if (segments[0] == "images") return if (segments.getOrNull(1) !in matches.values.map { it.tooltipImage } + rewards.values.map { it.image })
            MockResponse().setResponseCode(404)
            else MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(javaClass.getResource("/placeholder.png")!!.readBytes()))
        val id = segments.getOrNull(2)
        val body = when (segments.take(2)) {
            listOf("hand_cricket", "game") -> matches[id]?.let { mapOf("tooltip" to mapOf("image_url" to imageUrl(it.tooltipImage), "deeplink" to it.tooltipLink)) }
            listOf("hand_cricket", "room") -> rooms[id]?.let { room -> if (room.code == null) mapOf("game_button" to mapOf("text" to room.buttonText, "deeplink" to room.buttonLink))
                else mapOf("state" to mapOf(
                    "centerContainer" to mapOf("codeContainer" to mapOf("code" to room.code, "clickAction" to link(room.codeLink)),
                        "buttonContainer1" to mapOf("enabledButton" to mapOf("text" to room.buttonText, "clickAction" to link(room.buttonLink)))),
                    "bottomContainer" to room.leaveText?.let { mapOf("button" to mapOf("text" to it,
                        "clickAction" to mapOf("actionType" to HCRoomFragment.ACTION_REFRESH_ROOM, "actionData" to mapOf("shouldFinish" to true)))) })) }
            listOf("hand_cricket", "rewards") -> rewards[id]?.let { mapOf("image_url" to imageUrl(it.image), "deeplink" to it.link) }
            else -> null
        }
        return body?.let { MockResponse().setBody(Gson().toJson(it)) } ?: MockResponse().setResponseCode(404)
    }
}
