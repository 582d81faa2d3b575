// Stands in for the app's address server (outside this repository): a small HTTP server on
// 127.0.0.1 that keeps the addresses saved to it and answers the location screens' calls from them.
// Start it and point the app at it with the system property locations.api.base_url.
package com.zomato.library.locations.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import java.net.InetSocketAddress
import java.net.URLDecoder

class AddressServer {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson = Gson()
    private val addresses = LinkedHashMap<Int, UserAddress>()
    private val instructions = HashMap<Int, String>()
    /** The receiver's phone kept with each address that has one. */
    val phones = HashMap<Int, String>()
    private val cityIds = HashMap<String, Int>()
    private val locations = ArrayList<ZomatoLocation>()
    private var nextAddressId = 1
    private var nextLocationId = 1000

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): AddressServer = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        System.setProperty("locations.api.base_url", baseUrl)
    }

    fun stop() = server.stop(0)

    @Synchronized
    fun saved(): List<UserAddress> = addresses.values.toList()

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val params = parse(exchange.requestURI.rawQuery) + parse(exchange.requestBody.readBytes().decodeToString())
        val answer: Any? = when (exchange.requestURI.path) {
            "/user/addresses" -> addresses.values.toList()
            "/user/address_book" -> addresses.values.map { mapOf("address" to it, "menu_buttons" to menuButtons(it), "bottom_button" to menuButtons(it).first()) }
            "/user/address/share" -> addresses[params["id"]?.toIntOrNull()]?.let { mapOf("status" to "success", "share_text" to "${it.alias}: ${it.address} (geo:${it.lat},${it.lng})") }
                ?: mapOf("status" to "failed")
            "/user/address" -> saveAddress(params)
            "/user/address/delete" -> mapOf("status" to if (addresses.remove(params["id"]?.toIntOrNull()) != null) "success" else "failed")
            "/location/save" -> saveLocation(params)
            "/location/predicted" -> mapOf("address" to addresses.values.lastOrNull())
            "/location/resolve" -> mapOf("location" to locationAt(params))
            "/location/search" -> search(params["q"].orEmpty())
            else -> null
        }
        val body = (if (answer == null) "{}" else gson.toJson(answer)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** Adds or replaces an address; an alias and an address text are required. */
    private fun saveAddress(params: Map<String, String>): Map<String, Any?> {
        val alias = params["alias"].orEmpty()
        val text = params["address"].orEmpty()
        if (alias.isBlank() || text.isBlank()) return mapOf("status" to "failed", "message" to "Alias and address are required")
        val id = params["id"]?.toIntOrNull()?.takeIf { addresses.containsKey(it) } ?: nextAddressId++
        val address = UserAddress(id, alias, text, params["lat"]?.toDoubleOrNull() ?: 0.0, params["lng"]?.toDoubleOrNull() ?: 0.0)
        addresses[id] = address
        params["instructions"]?.takeIf { it.isNotBlank() }?.let { instructions[id] = it }
        params["phone"]?.takeIf { it.isNotBlank() }?.let { phones[id] = it }
        return mapOf("status" to "success", "address" to address)
    }

    /** The menu of a saved address: its delivery instructions when it has some, and its details. */
    private fun menuButtons(address: UserAddress): List<Map<String, String?>> = listOfNotNull(
        instructions[address.id]?.let { mapOf("text" to "Delivery instructions", "action_type" to "delivery_instructions", "message" to it) },
        mapOf("text" to "Details", "action_type" to "bottom_sheet", "title" to address.alias, "message" to address.address),
    )

    /**
     * Saves the pinned point: the saved address it is given (address_id) moves there, taking the point's address (else
     * its name) as its text; without one, the point is saved as a location, as the app names it.
     */
    private fun saveLocation(params: Map<String, String>): Map<String, Any?> {
        val lat = params["lat"]?.toDoubleOrNull() ?: return mapOf("status" to "failed")
        val lng = params["lng"]?.toDoubleOrNull() ?: return mapOf("status" to "failed")
        val location = addresses[params["address_id"]?.toIntOrNull()]?.let {
            val moved = UserAddress(it.id, it.alias, params["address"] ?: params["name"] ?: it.address, lat, lng)
            addresses[it.id] = moved
            ZomatoLocation(null, moved.alias, moved.address, lat, lng)
        } ?: ZomatoLocation(nextLocationId++, params["name"], params["address"], lat, lng).also { locations.add(it) }
        inCity(location, lat, lng)
        return mapOf("status" to "success", "location" to location)
    }

    /** The saved locations whose name or address holds the query (the app lists the saved addresses itself). */
    private fun search(query: String): List<ZomatoLocation> =
        locations.filter { query.isNotBlank() && "${it.name} ${it.address}".contains(query, ignoreCase = true) }

    /** The saved address within about 100 m of the point. */
    private fun nearest(params: Map<String, String>): UserAddress? {
        val lat = params["lat"]?.toDoubleOrNull() ?: return null
        val lng = params["lng"]?.toDoubleOrNull() ?: return null
        return addresses.values.firstOrNull { Math.abs(it.lat - lat) < 0.001 && Math.abs(it.lng - lng) < 0.001 }
    }

    private fun locationAt(params: Map<String, String>): ZomatoLocation? {
        val lat = params["lat"]?.toDoubleOrNull() ?: return null
        val lng = params["lng"]?.toDoubleOrNull() ?: return null
        val address = nearest(params)
        return ZomatoLocation(null, address?.alias ?: "%.4f, %.4f".format(lat, lng), address?.address, lat, lng)
            .apply { inCity(this, lat, lng) }
    }

    /** Each whole degree of latitude and longitude counts as one city; cities get ids in the order first seen. */
    private fun inCity(location: ZomatoLocation, lat: Double, lng: Double) {
        location.city = "City ${Math.floor(lat).toInt()}/${Math.floor(lng).toInt()}"
        location.cityId = cityIds.getOrPut(location.city) { cityIds.size + 1 }
    }

    private fun parse(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}
