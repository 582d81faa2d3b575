// Stands in for the app's home server (outside this repository): the home page, its navigation (the side
// drawer), the master page with its tabs, the tabs' media (banner animations, video playlists), the
// membership FAQ and the drawer form's delivery details, at app.api.baseUrl (paths home, home/navigation,
// home/master, home/media/, gold/faq, home/delivery_details); at its own address, the images its data names by
// name alone (images/..., a plain placeholder: stubs/placeholder.png).
package com.application.zomato.tabbed.home.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/**
 * The home server on 127.0.0.1. It keeps the home page, the drawer's header, the tabs (each with its
 * floating item and video), the videos' audio tracks and subtitles, the banner animations' sizes and the
 * FAQ questions, and answers from them: the tab asked for is the selected one, media addresses point at
 * this server, the drawer greets [userName] and the FAQ page counts its questions.
 */
class HomeServerStandIn : Dispatcher() {
    /** A tab: its floating view (TabFloatingViewData's fields; the item names its kind in "type") and its video. */
    class Tab(val id: String, val floatingView: JsonObject? = null, val videoId: String? = null)
    class Video(val audioTracks: List<String> = emptyList(), val subtitles: List<String> = emptyList(), val expandOnTap: Int = 1)
    class Banner(val width: Int, val height: Int, val frames: Int)

    var userName: String? = null
    /** HomeData's fields; a curtain banner's media names its animation in "banner". */
    var home = JsonObject()
    /** HomeNavigationData's fields. */
    var navigation = JsonObject()
    val tabs = mutableListOf<Tab>()
    val videos = HashMap<String, Video>()
    val banners = HashMap<String, Banner>()
    var faqTitle: String? = null
    val faqQuestions = mutableListOf<String>()
    /** The FAQ toolbar's buttons (ButtonData's fields). */
    var faqButtons = JsonArray()
    /** The delivery details posted to it (the drawer form's values, by field id). */
    val deliveryDetails = HashMap<String, String>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    private val gson = Gson()

    /** Takes what it keeps from its section of the stand-ins' data file (the fields above, by name). */
    fun load(section: JsonObject) = apply {
        userName = section["userName"]?.asString
        section.getAsJsonObject("home")?.let { home = it }
        section.getAsJsonObject("navigation")?.let { navigation = it }
        section.getAsJsonArray("tabs")?.forEach { tabs.add(gson.fromJson(it, Tab::class.java)) }
        section.getAsJsonObject("videos")?.entrySet()?.forEach { (id, v) -> videos[id] = gson.fromJson(v, Video::class.java) }
        section.getAsJsonObject("banners")?.entrySet()?.forEach { (id, b) -> banners[id] = gson.fromJson(b, Banner::class.java) }
        faqTitle = section["faqTitle"]?.asString
        section.getAsJsonArray("faqQuestions")?.forEach { faqQuestions.add(it.asString) }
        section.getAsJsonArray("faqButtons")?.let { faqButtons = it }
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        val answer: Any = when {
            path == "/home" -> withMediaUrls(home.deepCopy())
            path == "/home/navigation" -> navigationPage()
            path == "/home/master" -> masterPage(url.queryParameter("tab_id"))
            path.startsWith("/home/media/") && path.endsWith(".m3u8") ->
                return videos[path.removePrefix("/home/media/").removeSuffix(".m3u8")]?.let { MockResponse().setBody(playlist(it)) }
                    ?: MockResponse().setResponseCode(404)
            path.startsWith("/home/media/") && path.endsWith(".json") ->
                banners[path.removePrefix("/home/media/").removeSuffix(".json")]?.let(::animation) ?: return MockResponse().setResponseCode(404)
            path.startsWith("/images/") -> return MockResponse().setHeader("Content-Type", "image/png")
                .setBody(okio.Buffer().write(javaClass.getResource("/placeholder.png")!!.readBytes()))
            path == "/gold/faq" -> faqPage()
            path == "/home/delivery_details" -> deliveryDetails.apply {
                gson.fromJson(request.body.readUtf8(), JsonObject::class.java).entrySet().forEach { (id, value) -> put(id, value.asString) }
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(answer))
    }

    private fun mediaUrl(name: String) = server.url("/home/media/$name").toString()

    /**
     * Each media object that names a banner gets that banner's address (a banner not kept is not found there), and
     * an image named by its name alone (images/...) its address here.
     */
    private fun withMediaUrls(json: JsonElement): JsonElement = json.apply {
        when {
            isJsonObject -> asJsonObject.run {
                get("banner")?.takeIf { it.isJsonPrimitive }?.let { addProperty("url", mediaUrl("${it.asString}.json")) }
                get("url")?.takeIf { it.isJsonPrimitive && it.asString.startsWith("images/") }?.let { addProperty("url", server.url("/${it.asString}").toString()) }
                entrySet().forEach { withMediaUrls(it.value) }
            }
            isJsonArray -> asJsonArray.forEach { withMediaUrls(it) }
        }
    }

    private fun navigationPage(): JsonObject = navigation.deepCopy().apply {
        val header = getAsJsonObject("headerData") ?: JsonObject().also { add("headerData", it) }
        userName?.let { header.add("rightText", JsonObject().apply { addProperty("text", "Hi $it") }) }
    }

    /** The tabs, the one asked for (or the first) selected, each with its floating item and its video's address. */
    private fun masterPage(tabId: String?): Any {
        val selected = tabs.firstOrNull { it.id == tabId } ?: tabs.firstOrNull()
        return mapOf("tabsMetadata" to mapOf("tabs" to tabs.map { tab ->
            val video = tab.videoId?.let { id -> videos[id]?.let { id to it } }
            mapOf("isSelected" to (tab === selected), "tabData" to mapOf(
                "floatingViewData" to tab.floatingView?.let { withMediaUrls(it.deepCopy()) },
                "videoData" to video?.let { (id, v) -> mapOf("url" to mediaUrl("$id.m3u8"), "snippetVideoConfig" to mapOf("expandOnTap" to v.expandOnTap)) }
            ))
        }))
    }

    /** A multivariant playlist: one rendition per audio track and per subtitle language, and the video stream. */
    private fun playlist(video: Video) = buildString {
        append("#EXTM3U\n")
        video.audioTracks.forEachIndexed { i, name ->
            append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"$name\",DEFAULT=${if (i == 0) "YES" else "NO"},URI=\"audio_$i.m3u8\"\n")
        }
        video.subtitles.forEachIndexed { i, name -> append("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"$name\",URI=\"subs_$i.m3u8\"\n") }
        append("#EXT-X-STREAM-INF:BANDWIDTH=800000,AUDIO=\"aud\"${if (video.subtitles.isEmpty()) "" else ",SUBTITLES=\"subs\""}\nvideo.m3u8\n")
    }

    /** An empty animation of the banner's size and length (30 frames a second). */
    private fun animation(banner: Banner) =
        mapOf("v" to "5.5.2", "fr" to 30, "ip" to 0, "op" to banner.frames, "w" to banner.width, "h" to banner.height, "layers" to emptyList<Any>())

    private fun text(value: String) = mapOf("text" to value)

    private fun faqPage() = mapOf(
        "toolbar" to mapOf("titleData" to faqTitle?.let(::text), "rightButtonList" to faqButtons),
        "results" to listOf(mapOf("data" to mapOf("type" to "text_snippet", "titleData" to mapOf("titleData" to text("${faqQuestions.size} questions"))))) +
            faqQuestions.map { mapOf("data" to mapOf("type" to "accordion_snippet_type_5", "snippetData" to mapOf("title" to text(it)))) }
    )
}
