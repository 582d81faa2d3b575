package com.zomato.gamification.trivia.lobby

import android.os.Looper
import com.google.android.exoplayer2.analytics.c_2
import com.library.zomato.jumbo2.Jumbo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TriviaVideoCachingTest {

    /** The cache-progress listener posts percent for a known length, -1 for an unknown or zero one, and reports completion once. */
    @Test
    fun cachingProgressGivesPercentOrMinusOne() {
        val viewModel = TriviaLobbyViewModel().apply { hasCachingStarted = true }
        val listener = c_2(System.currentTimeMillis() - 2999, viewModel, "http://127.0.0.1/trivia.mp4")
        Jumbo.pendingJumboEvents.clear()
        fun progress(length: Long, cached: Long): Float? {
            listener.a(length, cached, 0)
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel._cachingProgress.value
        }

        assertEquals(25f, progress(2000, 500))
        assertEquals(-1f, progress(-1, 500))
        assertEquals(-1f, progress(0, 0))
        assertTrue(viewModel.hasCachingStarted)
        assertTrue(Jumbo.pendingJumboEvents.isEmpty())

        assertEquals(100f, progress(2000, 2000))
        assertFalse(viewModel.hasCachingStarted)
        val event = Jumbo.pendingJumboEvents.single()
        assertEquals("caching_completed", event.status)
        assertEquals("http://127.0.0.1/trivia.mp4", event.videoUrl)
        assertTrue(event.cachingTime!!.toLong() >= 2)
    }
}
