// Stands in for the app's login server (outside this repository): a small HTTP server on 127.0.0.1
// that keeps the accounts made on it and the codes it "mails" (in outbox), and answers the login
// screen's calls from them. Start it and point the app at it with the system property
// app.api.baseUrl (RetrofitHelper.BASE_URL_PROPERTY).
package com.application.zomato.login.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class LoginServer {
    class Account(val email: String, val name: String, val whatsAppConsent: Boolean?)
    private class Pending(val email: String, val name: String, var verified: Boolean = false)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson = Gson()
    val accounts = LinkedHashMap<String, Account>()
    private val pending = HashMap<String, Pending>()
    /** The last code mailed to each address. */
    val outbox = HashMap<String, String>()
    /** The app's languages (each a code and a title) that /languages lists. */
    val languages = ArrayList<Map<String, String>>()
    private var counter = 100

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): LoginServer = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val params = parse(exchange.requestURI.rawQuery) + parse(exchange.requestBody.readBytes().decodeToString())
        val answer: Any? = when (exchange.requestURI.path) {
            "/auth/otp" -> requestOtp(params["email"].orEmpty())
            "/auth/login" -> if (params["fb_token"].isNullOrEmpty()) login(params["username"].orEmpty(), params["password"].orEmpty())
                else failed("No account for this sign-in")
            "/auth/skip_login" -> mapOf("response" to mapOf("status" to "success", "access_token" to "guest-${counter++}"))
            "/auth/signup" -> signUp(params["name"].orEmpty(), params["email"].orEmpty())
            "/auth/verify_email/send" -> pending[params["hash"]]?.let { mail(it.email) } ?: failed("Sign up again")
            "/auth/verify_email" -> verifyEmail(params["hash"], params["otp"])
            "/auth/create_user" -> createUser(params)
            "/languages" -> languages
            "/user/preferences" -> mapOf("status" to "success", "pure_veg_mode" to (params["dietary_preference"] == "Veg"))
            else -> null
        }
        val body = (if (answer == null) "{}" else gson.toJson(answer)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun failed(message: String, errorType: String? = null) = mapOf("status" to "failed", "message" to message, "error_type" to errorType)

    private fun isEmail(text: String) = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(text)

    /** Mails a six-digit code to [email] and answers with the OTP page's texts. */
    private fun mail(email: String): Map<String, Any?> {
        val code = (100000 + (email.hashCode() and 0xffff) + counter++).toString().takeLast(6)
        outbox[email] = code
        return mapOf("status" to "success", "metadata" to mapOf(
            "otp_message" to "Enter the code sent to $email",
            "disclaimer_text" to "By continuing you agree to our [terms](${baseUrl}terms)",
            "retry_interval" to 30))
    }

    private fun requestOtp(email: String): Map<String, Any?> = when {
        !isEmail(email) -> failed("Enter a valid email")
        email !in accounts -> failed("No account for $email", "not_registered")
        else -> mail(email)
    }

    private fun login(email: String, code: String): Map<String, Any?> {
        if (code.isEmpty() || outbox[email] != code || email !in accounts) return failed("Wrong code")
        outbox.remove(email)
        return mapOf("status" to "success", "access_token" to "token-${counter++}")
    }

    private fun signUp(name: String, email: String): Map<String, Any?> = when {
        name.isBlank() -> failed("Enter your name")
        !isEmail(email) -> failed("Enter a valid email")
        email in accounts -> failed("$email already has an account")
        else -> "hash-${counter++}".let { pending[it] = Pending(email, name); mapOf("status" to "success", "login_hash" to it) }
    }

    private fun verifyEmail(hash: String?, code: String?): Map<String, Any?> {
        val account = pending[hash] ?: return failed("Sign up again")
        if (code == null || outbox[account.email] != code) return failed("Wrong code")
        account.verified = true
        outbox.remove(account.email)
        return mapOf("status" to "success",
            "whatsapp_consent" to mapOf("check_box_data" to mapOf("text" to "Send me order updates on WhatsApp", "is_checked" to false)),
            "dietary_preference" to mapOf("title" to "Your diet", "options" to listOf("Veg", "Non-veg")))
    }

    private fun createUser(params: Map<String, String>): Map<String, Any?> {
        val account = pending[params["hash"]]?.takeIf { it.verified } ?: return failed("Verify your email first")
        val email = params["email"].orEmpty()
        if (!isEmail(email)) return failed("Enter a valid email")
        pending.remove(params["hash"])
        accounts[email] = Account(email, account.name.ifEmpty { params["name"].orEmpty() }, params["whatsapp_consent"]?.toBoolean())
        return mapOf("status" to "success", "id" to (counter++).toString(), "access_token" to "token-${counter++}")
    }

    private fun parse(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
}
