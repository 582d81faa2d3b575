// Stands in for the app's ordering server (outside this repository): menus, carts, promos, order summaries,
// search, show, playlist and dine-in pages and the images they name by name alone (a plain placeholder), the dining tab's restaurants by tab and filters and its filter sheet's range, at the system property ordering.base_url.
package com.library.zomato.ordering.menucart

import com.google.gson.Gson
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.data.MenuInfo
import com.library.zomato.ordering.menucart.repo.CartRequest
import com.library.zomato.ordering.menucart.repo.MenuCategoryResponse
import com.library.zomato.ordering.menucart.repo.CartResponse
import com.library.zomato.ordering.menucart.repo.CartResponseItem
import com.library.zomato.ordering.menucart.repo.DiningRestaurant
import com.library.zomato.ordering.menucart.repo.DiningSearchResponse
import com.library.zomato.ordering.menucart.repo.DiningTab
import com.library.zomato.ordering.menucart.repo.MenuItemResponse
import com.library.zomato.ordering.menucart.repo.MenuResponse
import com.library.zomato.ordering.menucart.repo.OrderHistoryResponse
import com.library.zomato.ordering.menucart.repo.OrderSummaryResponse
import com.library.zomato.ordering.menucart.repo.PromoResponse
import com.library.zomato.ordering.menucart.repo.SearchPageResponse
import com.library.zomato.ordering.menucart.repo.TimedOfferResponse
import com.sun.net.httpserver.HttpServer
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.ui.atomiclib.data.text.TextData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutConfig
import java.net.InetSocketAddress

/** A local stand-in for the ordering server: menus it stores, carts computed from the items (and options picked) sent. */
class OrderingServer {
    class Restaurant(
        val name: String,
        val items: List<MenuItemResponse>,
        val timedOffer: TimedOfferResponse? = null,
        val address: String? = null,
        val goldMessage: String? = null,
        val freebie: FreebieOffer? = null,
        /** The no-CVV sheet's text, where the restaurant offers paying without CVV. */
        val noCvv: String? = null,
        val premiumCheckout: Boolean = false,
        val categories: List<MenuCategoryResponse>? = null,
        val menuInfo: MenuInfo? = null,
        val outOfStock: Set<String> = emptySet(),
        /** Promo codes with their percent off the subtotal. */
        val promos: Map<String, Int> = emptyMap(),
        val phone: String? = null,
    )

    val restaurants = HashMap<Int, Restaurant>()
    val requests = ArrayList<CartRequest>()
    /** When each restaurant's timed offer ends (ms since the epoch), fixed when its cart is first asked for. */
    private val offerEnds = HashMap<Int, Long>()

    /** Placed orders by id: their status steps and the cart request they were placed from. */
    val orders = HashMap<Int, Pair<List<String>, CartRequest>>()
    /** The tab ids of the orders marked favourite. */
    val favorites: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
    /** Search pages by keyword: what a query holding it shows besides its results (billboard, tabs, filters...). */
    val searchPages = HashMap<String, SearchPageResponse>()
    /** Page texts: the search tabs' titles (dishesTab, restaurantsTab) and a refused promo code's message (promoRefused: code, restaurant). */
    val texts = HashMap<String, String>()
    /** Show pages by id. */
    val tvShows = HashMap<String, com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData>()
    /** Playlists by id. */
    val playlists = HashMap<String, com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData>()
    /** Dine-in welcome pages by restaurant id. */
    val dineWelcomePages = HashMap<String, com.library.zomato.ordering.dine.welcome.data.DineWelcomePageData>()
    /** Dining: its tabs (id to title), its filters, and its restaurants with the tabs they are on, the filters they meet and their cost (a range item's id). */
    class DiningPlace(val id: String, val name: String, val tabs: Set<String>, val filters: Set<String>, val cost: String? = null)
    val diningTabs = LinkedHashMap<String, String>()
    val diningFilters = ArrayList<String>()
    val diningPlaces = ArrayList<DiningPlace>()
    var diningRange: com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer? = null
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    fun start(): OrderingServer {
        server.createContext("/menu") { ex ->
            val resId = ex.requestURI.query.substringAfter("res_id=").substringBefore("&").toInt()
            val res = restaurants[resId]
            reply(ex, if (res == null) 404 else 200, MenuResponse(res?.name, res?.items, res?.categories, res?.menuInfo))
        }
        server.createContext("/cart") { ex ->
            val request = gson.fromJson(ex.requestBody.reader(), CartRequest::class.java)
            synchronized(requests) { requests.add(request) }
            val res = restaurants[request.resId]
            reply(ex, if (res == null) 404 else 200, res?.let { cart(it, request) })
        }
        server.createContext("/promos") { ex ->
            val res = restaurants[ex.requestURI.query.substringAfter("res_id=").toInt()]
            reply(ex, if (res == null) 404 else 200, res?.promos?.map { (code, percent) -> PromoResponse(code, "$percent% off") })
        }
        server.createContext("/order/summary") { ex ->
            val orderId = ex.requestURI.query.substringAfter("order_id=").toInt()
            val order = orders[orderId]
            // Each item is named as the restaurant's menu names it.
            val dishes = order?.let { restaurants[it.second.resId]?.items }.orEmpty().associateBy { it.id }
            reply(ex, if (order == null) 404 else 200, order?.let { OrderSummaryResponse("$orderId", it.first,
                it.second.items.map { sent -> CartResponseItem(sent.itemId, dishes[sent.itemId]?.name, sent.quantity) },
                "$orderId" in favorites, restaurants[it.second.resId]?.phone?.let(::listOf)) })
        }
        server.createContext("/order/history") { ex ->
            reply(ex, 200, orders.entries.sortedByDescending { it.key }.map { (id, order) ->
                OrderHistoryResponse("$id", order.second.resId, restaurants[order.second.resId]?.name, order.first.lastOrNull()) })
        }
        server.createContext("/order/favorite") { ex ->
            val form = ex.requestBody.reader().readText().split("&").associate { java.net.URLDecoder.decode(it.substringBefore("="), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val tabId = form["tab_id"]
            if (tabId != null && form["action"] == "set") favorites.add(tabId) else if (tabId != null && form["action"] == "unset") favorites.remove(tabId)
            reply(ex, if (tabId == null || form["action"] !in setOf("set", "unset")) 400 else 200, tabId)
        }
        server.createContext("/order/schedule") { ex ->
            // The day's half-hour slots (day=0: from the next half hour on) and its date, for a restaurant it has.
            val params = ex.requestURI.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val now = java.util.Calendar.getInstance()
            var minutes = if (params["day"] == "0") (now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE)) / 30 * 30 + 30 else 0
            val slots = ArrayList<String>()
            while (minutes < 24 * 60) {
                slots.add("%02d:%02d - %02d:%02d".format(minutes / 60, minutes % 60, (minutes + 30) / 60 % 24, (minutes + 30) % 60))
                minutes += 30
            }
            val res = params["res_id"]?.toIntOrNull()?.let { restaurants[it] }
            reply(ex, if (res == null) 404 else 200, res?.let { com.library.zomato.ordering.orderscheduling.data.ResponseData("Schedule your order from ${it.name}", slots, java.time.LocalDate.now().plusDays(params["day"]?.toLongOrNull() ?: 0).toString()) })
        }
        server.createContext("/search") { ex ->
            // The dishes, then the restaurants, whose names hold the query (in a tab: those its title names), on the page kept for a keyword the query holds.
            val params = ex.requestURI.rawQuery.orEmpty().split("&").associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val q = params["q"].orEmpty().trim()
            val tab = params["tab"]
            val places = restaurants.entries.sortedBy { it.key }.map { it.value }
            val dishes = if (tab != null && tab == texts["restaurantsTab"]) emptyList() else places.flatMap { it.items }.mapNotNull { it.name }
            val names = if (tab != null && tab == texts["dishesTab"]) emptyList() else places.map { it.name }
            val page = gson.toJsonTree(searchPages.entries.firstOrNull { q.contains(it.key, ignoreCase = true) }?.value ?: SearchPageResponse()).asJsonObject
            page.add("results", gson.toJsonTree((dishes + names).filter { q.isNotEmpty() && it.contains(q, ignoreCase = true) }
                .map { com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30(TextData(it)) }))
            reply(ex, 200, page)
        }
        server.createContext("/tv_show") { ex ->
            val show = tvShows[ex.requestURI.query.orEmpty().substringAfter("id=").substringBefore("&")]
            reply(ex, if (show == null) 404 else 200, show)
        }
        server.createContext("/playlist") { ex ->
            val playlist = playlists[ex.requestURI.query.orEmpty().substringAfter("id=").substringBefore("&")]
            reply(ex, if (playlist == null) 404 else 200, playlist)
        }
        server.createContext("/dine/welcome") { ex ->
            val page = dineWelcomePages[ex.requestURI.query.orEmpty().substringAfter("res_id=").substringBefore("&")]
            reply(ex, if (page == null) 404 else 200, page)
        }
        server.createContext("/dining/search") { ex ->
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .map { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val tab = query.firstOrNull { it.first == "tab" }?.second?.takeIf { it in diningTabs } ?: diningTabs.keys.firstOrNull()
            val applied = query.filter { it.first == "filter" }.map { it.second }
            // The range's items sent, else those its range applies first; a place without a cost is in any range.
            val costs = query.filter { it.first == "cost" }.map { it.second }.ifEmpty { diningRange?.filterItemList.orEmpty().filter { it.isApplied }.mapNotNull { it.id } }
            reply(ex, 200, DiningSearchResponse(diningTabs.map { DiningTab(it.key, it.value) }, diningFilters,
                diningPlaces.filter { tab in it.tabs && it.filters.containsAll(applied) && (it.cost == null || costs.isEmpty() || it.cost in costs) }
                    .map { DiningRestaurant(it.id, it.name) }, diningRange))
        }
        server.createContext("/images") { ex ->
            // An image given by its name alone (images/...): a plain placeholder, stubs/placeholder.png.
            val png = javaClass.getResource("/placeholder.png")!!.readBytes()
            ex.responseHeaders.add("Content-Type", "image/png")
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        server.start()
        System.setProperty("ordering.base_url", "http://127.0.0.1:${server.address.port}/")
        return this
    }

    fun stop() = server.stop(0)

    private fun cart(res: Restaurant, request: CartRequest): CartResponse {
        val (missing, available) = request.items.partition { it.itemId in res.outOfStock }
        val lines = available.map { sent ->
            val item = res.items.first { it.id == sent.itemId }
            // Each option picked adds its price to the item's.
            val options = item.groups.orEmpty().flatMap { it.options.orEmpty() }.filter { it.id in sent.customisations.orEmpty() }
            CartResponseItem(item.id, item.name, sent.quantity, (item.price + options.sumOf { it.price }) * sent.quantity, sent.instruction, sent.customisations)
        }
        val subtotal = lines.sumOf { it.totalPrice }
        val percent = request.promoCode?.let { res.promos[it] }
        val discount = subtotal * (percent ?: 0) / 100
        return CartResponse(
            resHeader = CartResHeader(TextData(res.name)),
            items = lines,
            subtotal = subtotal,
            total = subtotal - discount,
            // The time left of the offer, which ends at one instant for every cart; an ended offer is not offered.
            timedOffer = res.timedOffer?.let { offer ->
                val left = offerEnds.getOrPut(request.resId) { System.currentTimeMillis() + offer.endsInMillis } - System.currentTimeMillis()
                if (left > 0) TimedOfferResponse(offer.id, offer.title, left) else null
            },
            location = (request.address ?: res.address)?.let { CartLocationData(title = TextData(it)) },
            gold = res.goldMessage?.let { GoldElementData(TextData(it)) },
            freebieOffer = res.freebie,
            freebieOfferVersion = res.freebie?.let { "v2" },
            noCvv = res.noCvv?.let(::NoCvvDetailsData),
            premiumCheckout = if (res.premiumCheckout) PremiumCheckoutConfig(subtotal) else null,
            message = request.specialInstruction,
            outOfStockItems = missing.map { it.itemId },
            recommendations = if (missing.isEmpty()) null else res.items.filter { item ->
                item.id !in res.outOfStock && request.items.none { it.itemId == item.id }
            },
            promoCode = request.promoCode?.takeIf { percent != null },
            promoError = request.promoCode?.takeIf { percent == null }?.let { texts["promoRefused"]?.format(it, res.name) },
            discount = discount,
        )
    }

    private fun reply(ex: com.sun.net.httpserver.HttpExchange, code: Int, body: Any?) {
        // An image named by its name alone is served here.
        val bytes = gson.toJson(body).replace("\"url\":\"images/", "\"url\":\"http://127.0.0.1:${server.address.port}/images/").toByteArray()
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
