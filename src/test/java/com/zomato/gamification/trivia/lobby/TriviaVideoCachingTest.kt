/*
 * Checks video caching started from the trivia lobby's deep link in two ways: first end to end
 * against a local HTTP server, then by feeding the progress listener chosen lengths directly. Both
 * tests read TriviaLobbyViewModel's _cachingProgress and hasCachingStarted and look for a
 * caching_completed event in Jumbo.pendingJumboEvents. That list is cleared first, so only this
 * test's events are counted.
 */
package com.zomato.gamification.trivia.lobby

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.sun.net.httpserver.HttpServer
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.gamification.trivia.TriviaActivity
import com.zomato.library.locations.waitFor
import java.net.InetSocketAddress
import com.google.android.exoplayer2.analytics.c_2
import com.library.zomato.jumbo2.Jumbo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TriviaVideoCachingTest {

    /** The lobby's link caches its video through the player; the page shows the progress and the completion is sent once. */
    @Test
    fun theLobbyLinkCachesItsVideoAndReportsCompletion() {
        val video = ByteArray(50_000) { it.toByte() }
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/trivia.mp4") { exchange ->
                exchange.sendResponseHeaders(200, video.size.toLong())
                exchange.responseBody.use { it.write(video) }
            }
            start()
        }
        val url = "http://127.0.0.1:${server.address.port}/trivia.mp4"
        Jumbo.pendingJumboEvents.clear()
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        // Uri.encode keeps the video URL's colons and slashes inside the single video_url
        // parameter.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://trivia?video_url=" + Uri.encode(url)))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val page = Robolectric.buildActivity(TriviaActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val lobby = page.supportFragmentManager.fragments.single() as TriviaLobbyFragment

        // The progress and the completion event come from the cache's thread, each in its own time.
        waitFor { lobby.getViewModel()._cachingProgress.value == 100f && Jumbo.pendingJumboEvents.any { it.status == "caching_completed" } }
        // The server is stopped only after the wait, since caching reads from it until completion.
        server.stop(0)
        assertEquals("Video cached: 100%", (lobby.requireView() as TextView).text.toString())
        // Completion sets hasCachingStarted back to false.
        assertFalse(lobby.getViewModel().hasCachingStarted)
        // single fails if the completion event was sent more than once.
        assertEquals(url, Jumbo.pendingJumboEvents.single { it.status == "caching_completed" }.videoUrl)
    }

    /** The cache-progress listener posts percent for a known length, -1 for an unknown or zero one, and reports completion once. */
    @Test
    fun cachingProgressGivesPercentOrMinusOne() {
        // hasCachingStarted starts true so the test can watch it switch to false at completion.
        val viewModel = TriviaLobbyViewModel().apply { hasCachingStarted = true }
        val listener = c_2(System.currentTimeMillis() - 2999, viewModel, "http://127.0.0.1/trivia.mp4")
        Jumbo.pendingJumboEvents.clear()
        // Each call passes a total length and a cached count to a, runs the work posted to the
        // main looper, and returns the progress value, so every assertion sees the state after
        // that one call.
        fun progress(length: Long, cached: Long): Float? {
            listener.a(length, cached, 0)
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel._cachingProgress.value
        }

        // 500 of 2000 gives 500 / 2000 × 100 = 25.
        assertEquals(25f, progress(2000, 500))
        assertEquals(-1f, progress(-1, 500))
        // A zero length gives -1, the same as an unknown one.
        assertEquals(-1f, progress(0, 0))
        assertTrue(viewModel.hasCachingStarted)
        // None of the partial or unknown cases ends caching or records an event.
        assertTrue(Jumbo.pendingJumboEvents.isEmpty())

        // A cached count equal to the length gives 100; it is the only case here that ends caching
        // and records the event.
        assertEquals(100f, progress(2000, 2000))
        assertFalse(viewModel.hasCachingStarted)
        val event = Jumbo.pendingJumboEvents.single()
        assertEquals("caching_completed", event.status)
        assertEquals("http://127.0.0.1/trivia.mp4", event.videoUrl)
        assertTrue(event.cachingTime!!.toLong() >= 2)
    }
}
