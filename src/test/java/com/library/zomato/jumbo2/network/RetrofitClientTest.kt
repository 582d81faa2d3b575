/*
 * Checks how event uploads and RetrofitClient encode request bodies, using the mock web server
 * that EventCollectorStandIn owns. trackAndLeaveHome opens the home, points the jumbo_url
 * preference at the server and can set should_use_gzip. It then tracks one location session and
 * pauses and stops the home, and returns the request the server received. The last test builds
 * RetrofitClient directly with EncodedApi, whose POST declares its own Content-Encoding and whose
 * GET has no body.
 */
package com.library.zomato.jumbo2.network

import android.content.Context
import android.os.Looper
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.google.android.gms.internal.measurement.p0
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.zomato.android.locationkit.data.ZomatoLocation
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.GzipSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {
    /**
     * The collector owns the server; the tests only read its address and the requests it received.
     */
    private val collector = EventCollectorStandIn()
    private val server = collector.server

    /**
     * Shuts the server down after each test, since each instance gets a new collector.
     */
    @After
    fun stop() = server.shutdown()

    /** Tracks a location session while the home is in front, sends the home to the back and returns what reached the server. */
    private fun trackAndLeaveHome(gzip: Boolean?) = run {
        // Cleared so that this run makes a new instance instead of keeping one left by an earlier
        // test.
        NetworkHolder.instance = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // The URL is written after the home opens but before tracking. commit writes
        // synchronously, so the upload reads this server.
        JumboPreferenceManager.getPreferenceManager().preferences.edit().putString("jumbo_url", server.url("/").toString())
            .apply { if (gzip != null) putBoolean("should_use_gzip", gzip) }.commit()
        ZConsumerTracker.trackLocationSession("s1", null, "home")
        // Pausing and stopping the home is what sends the tracked events, which the looper idle
        // then lets complete.
        home.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to ten seconds; the !! fails the test if no request arrived.
        server.takeRequest(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun eventsAreUploadedGzipEncodedWithTheirExactLength() {
        val request = trackAndLeaveHome(null)
        assertEquals("/events", request.path)
        assertEquals("gzip", request.getHeader("Content-Encoding"))
        // Content-Length matches the compressed body's size, not the size of the JSON.
        assertEquals(request.body.size, request.getHeader("Content-Length")!!.toLong())
        // Unzips the body to read the event JSON.
        val json = GzipSource(request.body).buffer().readUtf8()
        assertTrue(json, json.contains("\"eventName\":\"LocationSession\"") && json.contains("\"source\":\"home\""))
    }

    @Test
    fun eventsGoPlainWhenGzipIsOff() {
        val request = trackAndLeaveHome(false)
        // With gzip off there is no Content-Encoding header and the body is plain JSON.
        assertNull(request.getHeader("Content-Encoding"))
        assertTrue(request.body.readUtf8().contains("\"sessionId\":\"s1\""))
    }

    interface EncodedApi {
        /**
         * A request that already declares an encoding is used to check that the client keeps it.
         */
        @Headers("Content-Encoding: identity")
        @POST("raw")
        fun post(@Body body: okhttp3.RequestBody): Call<ResponseBody>

        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    @Test
    fun bodiesWithTheirOwnEncodingAndBodilessRequestsPassUnchanged() {
        JumboPreferenceManager.getPreferenceManager().preferences.edit().putString("jumbo_url", server.url("/").toString()).commit()
        // Built directly, so no activity is needed; the jumbo_url preference written just before
        // gives its address.
        val api = RetrofitClient(p0()).retrofit.create(EncodedApi::class.java)
        api.post("abc".toRequestBody()).execute()
        api.ping().execute()
        // The server returns requests in the order they arrived, so the POST comes first.
        val posted = server.takeRequest()
        // The declared identity encoding is kept and the body arrives as it was written, not
        // compressed.
        assertEquals("identity", posted.getHeader("Content-Encoding"))
        assertEquals("abc", posted.body.readUtf8())
        // The GET has no body, so it is sent without a Content-Encoding header.
        assertNull(server.takeRequest().getHeader("Content-Encoding"))
    }
}
