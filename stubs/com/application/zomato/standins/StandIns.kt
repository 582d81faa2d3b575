// Starts the server stand-ins of stubs/ (the app's servers are outside this repository) on 127.0.0.1 and points
// the app's settings at them: a front server at the app's one API address (app.api.baseUrl) that hands each
// request, by its path, to the stand-in that owns it; beside it the ordering server (ordering.base_url), the
// address server (locations.api.base_url) and the event collector (preference jumbo_url). What they keep at
// start comes from stubs/standins.json, one section per stand-in.
package com.application.zomato.standins

import com.application.zomato.bookmarks.BookmarksServerStandIn
import com.application.zomato.legendsCalendar.CalendarServerStandIn
import com.application.zomato.login.server.LoginServer
import com.application.zomato.pro.planPage.server.ProPlanServer
import com.application.zomato.qrScanner.server.QrCodeServerStandIn
import com.application.zomato.search.events.EventsServerStandIn
import com.application.zomato.tabbed.home.server.HomeServerStandIn
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.library.zomato.jumbo2.network.EventCollectorStandIn
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.menucart.repo.CartRequest
import com.library.zomato.ordering.zomatoAwards.AwardsServerStandIn
import com.zomato.chatsdk.activities.ChatServerStandIn
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.view.OrderServerStandIn
import com.zomato.gamification.handcricket.gameplay.HCGameServerStandIn
import com.zomato.library.locations.server.AddressServer
import com.zomato.reviewsFeed.ReviewServerStandIn
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.TimeUnit

object StandIns {
    /** A placed order as the data file gives it: its status steps and the cart it was placed from. */
    private class Order(val steps: List<String>, val cart: CartRequest)

    // Numbers stay whole where they are; a restaurant's absent fields keep their defaults.
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .registerTypeAdapter(OrderingServer.Restaurant::class.java, InstanceCreator { OrderingServer.Restaurant("", emptyList()) })
        .create()
    private val data: JsonObject by lazy {
        JsonParser.parseString(StandIns::class.java.getResource("/standins.json")!!.readText()).asJsonObject
    }

    private fun section(name: String): JsonObject = data.getAsJsonObject(name) ?: JsonObject()

    private inline fun <reified T> JsonObject.read(key: String): T? =
        get(key)?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    val login by lazy {
        LoginServer().start().apply {
            val s = section("login")
            s.read<List<LoginServer.Account>>("accounts")?.forEach { accounts[it.email] = it }
            s.read<List<Map<String, String>>>("languages")?.let(languages::addAll)
        }
    }
    val chat by lazy {
        ChatServerStandIn().apply {
            val s = section("chat")
            s.read<Map<String, MutableList<Map<String, Any?>>>>("conversations")?.let(conversations::putAll)
            s.read<Map<String, String>>("texts")?.let(texts::putAll)
        }
    }
    val orderTracking by lazy {
        OrderServerStandIn().apply {
            val s = section("orderTracking")
            s.read<Map<Long, String>>("statuses")?.let(statuses::putAll)
            s.read<Map<Long, List<String>>>("offlineItems")?.let(offlineItems::putAll)
            s.read<Map<String, Map<String, String>>>("riderModels")?.let(riderModels::putAll)
            s.read<Map<Long, List<Map<String, Any>>>>("rows")?.let(rows::putAll)
            s.read<Map<Long, OrderServerStandIn.Places>>("places")?.let(places::putAll)
            s.read<Map<Long, String>>("tooltips")?.let(tooltips::putAll)
            // Each order's restaurant is the one the ordering server took it for.
            ordering.orders.forEach { (id, order) -> ordering.restaurants[order.second.resId]?.let { restaurants[id.toLong()] = it.name } }
        }
    }
    val reviews by lazy {
        ReviewServerStandIn().apply {
            val s = section("reviews")
            s.read<Map<Long, String>>("restaurants")?.let(restaurants::putAll)
            s.read<List<ReviewServerStandIn.Review>>("reviews")?.let(reviews::addAll)
        }
    }
    val awards by lazy {
        AwardsServerStandIn().apply {
            val s = section("awards")
            s.read<List<AwardsServerStandIn.Award>>("awards")?.let(awards::addAll)
            s.read<Map<String, String>>("texts")?.let(texts::putAll)
        }
    }
    val handCricket by lazy {
        HCGameServerStandIn().apply {
            val s = section("handCricket")
            s.read<Map<String, HCGameServerStandIn.Match>>("matches")?.let(matches::putAll)
            s.read<Map<String, HCGameServerStandIn.Room>>("rooms")?.let(rooms::putAll)
            s.read<Map<String, HCGameServerStandIn.Rewards>>("rewards")?.let(rewards::putAll)
        }
    }
    val calendar by lazy {
        CalendarServerStandIn().apply {
            val s = section("calendar")
            s.read<Map<String, String>>("events")?.let(events::putAll)
            s.read<Map<String, Map<String, Any?>>>("bgColors")?.let(bgColors::putAll)
        }
    }
    val events by lazy {
        EventsServerStandIn().apply {
            val s = section("events")
            s.read<List<EventsServerStandIn.Event>>("events")?.let(events::addAll)
        }
    }
    val bookmarks by lazy {
        BookmarksServerStandIn().apply { section("bookmarks").read<List<com.application.zomato.bookmarks.BookmarkCollection>>("collections")?.let(collections::addAll) }
    }
    val qrCode by lazy { QrCodeServerStandIn().apply { section("qrCode").read<Map<String, Int>>("tables")?.let(tables::putAll) } }
    val proPlan by lazy {
        ProPlanServer().start().apply {
            val s = section("proPlan")
            s.read<Map<Int, Int>>("plans")?.let(plans::putAll)
            s.read<Map<String, String>>("texts")?.let(texts::putAll)
        }
    }
    val ordering by lazy {
        OrderingServer().start().apply {
            val s = section("ordering")
            s.read<Map<Int, OrderingServer.Restaurant>>("restaurants")?.let(restaurants::putAll)
            s.read<Map<Int, Order>>("orders")?.forEach { (id, order) -> orders[id] = order.steps to order.cart }
            s.read<Map<String, com.library.zomato.ordering.menucart.repo.SearchPageResponse>>("searchPages")?.let(searchPages::putAll)
            s.read<Map<String, String>>("texts")?.let(texts::putAll)
            s.read<Map<String, com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData>>("tvShows")?.let(tvShows::putAll)
            s.read<Map<String, com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData>>("playlists")?.let(playlists::putAll)
            s.read<Map<String, com.library.zomato.ordering.dine.welcome.data.DineWelcomePageData>>("dineWelcomePages")?.let(dineWelcomePages::putAll)
            s.read<Map<String, String>>("diningTabs")?.let(diningTabs::putAll)
            s.read<List<String>>("diningFilters")?.let(diningFilters::addAll)
            s.read<List<OrderingServer.DiningPlace>>("diningPlaces")?.let(diningPlaces::addAll)
            diningRange = s.read<com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer>("diningRange")
        }
    }
    private val orderingUrl by lazy { ordering.let { System.getProperty("ordering.base_url") } }
    val home by lazy { HomeServerStandIn().load(section("home")) }
    val address by lazy { AddressServer().start() }
    val collector by lazy { EventCollectorStandIn() }

    /** The stand-in that owns a path of the app's API address; the login server takes the paths no other owns. */
    private fun owner(path: String): HttpUrl = when {
        path == "/user/preferences" -> login.baseUrl.toHttpUrl()
        // The chat's user/... calls, after the session kind's prefix when it has one.
        "/user/" in path -> chat.server.url("/")
        // A placed order's favourite mark is kept by the ordering server that keeps the order.
        path == "/order/favorite" -> orderingUrl.toHttpUrl()
        path.startsWith("/order/") -> orderTracking.server.url("/")
        path.startsWith("/reviews/") || path.startsWith("/review/") -> reviews.server.url("/")
        path.startsWith("/hand_cricket/") -> handCricket.server.url("/")
        path.startsWith("/gw/gamification/res-awards/") -> awards.server.url("/")
        path == "/legends/calendar" -> calendar.server.url("/")
        path == "/events/list" -> events.server.url("/")
        path.startsWith("/v2/bookmarks/") -> bookmarks.server.url("/")
        path.startsWith("/qr_scan/") -> qrCode.server.url("/")
        path.startsWith("/pro/plan") || path == "/zfe/onboarding" -> proPlan.baseUrl.toHttpUrl()
        path == "/home" || path.startsWith("/home/") || path == "/gold/faq" -> home.server.url("/")
        else -> login.baseUrl.toHttpUrl()
    }

    private val client = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()

    /** The front server at the app's API address: forwards each request to its stand-in and hands back the answer. */
    private val front by lazy {
        // The stand-ins behind it start first.
        listOf(login, chat, orderTracking, reviews, handCricket, awards, calendar, events, bookmarks, qrCode, proPlan, home)
        MockWebServer().also {
            it.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = forward(request)
            }
            it.start(InetAddress.getByName("127.0.0.1"), 0)
        }
    }

    private fun forward(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val target = owner(url.encodedPath).newBuilder()
            .encodedPath(url.encodedPath).encodedQuery(url.encodedQuery).build()
        val method = request.method!!
        val body = if (method == "GET" || method == "HEAD") null
            else request.body.readByteArray().toRequestBody(request.getHeader("Content-Type")?.toMediaTypeOrNull())
        val headers = request.headers.newBuilder().apply {
            listOf("Host", "Content-Length", "Connection", "Accept-Encoding", "Transfer-Encoding").forEach { removeAll(it) }
        }.build()
        return try {
            client.newCall(Request.Builder().url(target).headers(headers).method(method, body).build()).execute().use { answer ->
                MockResponse().setResponseCode(answer.code).setBody(Buffer().write(answer.body!!.bytes()))
                    .apply { answer.header("Content-Type")?.let { setHeader("Content-Type", it) } }
            }
        } catch (e: IOException) {
            // The stand-in dropped the connection: so does the front.
            MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        }
    }

    /**
     * Starts the stand-ins (once) and points the app at them: app.api.baseUrl at the front server, ordering.base_url,
     * locations.api.base_url and the event collector's jumbo_url (in the running app's preferences). Calling it again
     * points the settings at the same servers.
     */
    @JvmStatic
    @Synchronized
    fun start() {
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, front.url("/").toString())
        System.setProperty("ordering.base_url", orderingUrl)
        System.setProperty("locations.api.base_url", address.baseUrl)
        JumboPreferenceManager.getPreferenceManager().preferences.edit()
            .putString("jumbo_url", collector.server.url("/").toString()).apply()
    }
}
