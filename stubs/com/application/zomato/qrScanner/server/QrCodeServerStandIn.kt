package com.application.zomato.qrScanner.server

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/**
 * Stand-in for the QR server (path qr_scan/code of the app's API address), on 127.0.0.1: it keeps the restaurants'
 * table codes and answers a code, scanned or typed (its dashes and case aside), with the link of the restaurant's
 * dine-in welcome page; an unknown code gets a message naming it.
 */
class QrCodeServerStandIn : Dispatcher() {
    /** A table's code (as printed, for example "AB-79") and the id of its restaurant. */
    val tables = HashMap<String, Int>()
    val server = MockWebServer().also { it.dispatcher = this; it.start(InetAddress.getByName("127.0.0.1"), 0) }

    private fun String.normalized() = filter { it.isLetterOrDigit() }.uppercase()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (url.encodedPath != "/qr_scan/code") return MockResponse().setResponseCode(404)
        val code = url.queryParameter("code").orEmpty().normalized()
        val resId = tables.entries.firstOrNull { it.key.normalized() == code }?.value
        val body = if (resId != null) mapOf("status" to "success", "deeplink" to "zomato://dine_welcome?res_id=$resId")
        else mapOf("status" to "failed", "message" to "No table has the code $code")
        return MockResponse().setBody(Gson().toJson(body))
    }
}
