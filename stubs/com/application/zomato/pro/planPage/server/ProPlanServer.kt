// Stands in for the app's Pro plan server (outside this repository): a small HTTP server on 127.0.0.1
// that keeps the plans it offers and the members who joined, and answers the plan page (pro/plan), its
// join (pro/plan/join), a member's refund (pro/plan/refund) and the meal plan onboarding (zfe/onboarding)
// from them. The app reaches it at the system property app.api.baseUrl.
package com.application.zomato.pro.planPage.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class ProPlanServer {
    /** Each plan's months and price (rupees). */
    val plans = LinkedHashMap<Int, Int>()
    /** The members by email, with their names. */
    val members = LinkedHashMap<String, String>()
    /**
     * The pages' texts and links: "title", "subtitle" (of the member count), "plan" (of the months, the price and the monthly
     * price), "join", "manage", "welcome" (of the new member's name); the onboarding's "onboardingTitle", "onboardingInfo"
     * (of the lowest monthly price; with no plans "onboardingInfoNoPlans"), "faqLink", "plansButton" and "plansLink".
     */
    val texts = HashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): ProPlanServer = apply {
        server.createContext("/pro/plan") { exchange -> exchange.use { handle(it) } }
        server.createContext("/zfe/onboarding") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val params = exchange.requestBody.readBytes().decodeToString().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val email = params["email"].orEmpty().trim()
        val message = when (exchange.requestURI.path) {
            "/pro/plan/join" -> join(params["name"].orEmpty().trim(), email)
            "/pro/plan/refund" -> members.remove(email)?.let { "Refunded, $it" } ?: "$email is not a member"
            else -> null
        }
        val body = Gson().toJson(if (exchange.requestURI.path == "/zfe/onboarding") onboarding()
            else page(message, email.takeIf { exchange.requestURI.path == "/pro/plan/join" && it in members })).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun join(name: String, email: String): String? = when {
        !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> "Enter a valid email"
        email in members -> "$email is already a member"
        else -> { members[email] = name; texts["welcome"]?.format(name) }
    }

    /** The plans with their monthly price, the member count and the join button (a [member]'s: their subscription). */
    private fun page(message: String?, member: String? = null) = mapOf(
        "title" to texts["title"],
        "subtitle" to texts["subtitle"]?.format(members.size),
        "plans" to plans.map { (months, price) -> texts["plan"]?.format(months, price, price / months) },
        "bottom_button" to if (member == null) mapOf("text" to texts["join"], "clickAction" to mapOf("actionType" to "open_signup"))
            else mapOf("text" to texts["manage"], "clickAction" to mapOf("actionType" to "open_subscription", "actionData" to member)),
        "message" to message
    )

    /** The meal plan onboarding: its strip names the lowest monthly price and opens the FAQ, its button the plans. */
    private fun onboarding() = mapOf(
        "title" to texts["onboardingTitle"],
        "meal_plan_info" to mapOf(
            "text" to (plans.map { (months, price) -> price / months }.minOrNull()?.let { texts["onboardingInfo"]?.format(it) } ?: texts["onboardingInfoNoPlans"]),
            "clickAction" to mapOf("actionType" to "deeplink", "actionData" to mapOf("url" to texts["faqLink"]))
        ),
        "center" to mapOf("buttonData" to mapOf("text" to texts["plansButton"],
            "clickAction" to mapOf("actionType" to "deeplink", "actionData" to mapOf("url" to texts["plansLink"]))))
    )
}
