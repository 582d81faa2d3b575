/*
 * Checks the second full-screen video player against playlists served by OrderingServer. Each test
 * stores a PlaylistData under an id and opens the player from a playlist deep link through splash
 * and home. It waits for the title, then checks the playing video, the play/pause controls or
 * sharing. A fresh server is started for each test and stopped after it.
 */
package com.library.zomato.ordering.watch

import android.content.Intent
import android.net.Uri
import android.view.View
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import com.zomato.library.locations.waitFor
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.ShareData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullScreenVideoPlayer2Test {
    private val server = OrderingServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Same launch chain as the app: splash takes the playlist link, its started activity becomes
     * home, and home's next started activity is the player; each nextStartedActivity call consumes
     * one intent.
     */
    private fun open(id: String): FullScreenVideoPlayer2Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://playlist?id=$id"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(FullScreenVideoPlayer2Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun thePlaylistsTitleAndItsActiveVideoShow() {
        // The second argument, 1, picks the active video by index, so the second URL, b.mp4, is
        // the one shown as playing.
        server.playlists["3"] = PlaylistData(TextData("Chef specials"), 1, listOf(NetworkVideoData("http://127.0.0.1:9/a.mp4"), NetworkVideoData("http://127.0.0.1:9/b.mp4")))
        val player = open("3")
        waitFor { player.titleView.text?.toString() == "Chef specials" }
        assertEquals("http://127.0.0.1:9/b.mp4", player.playingView.text.toString())
    }

    @Test
    fun playPauseTogglesThePlayerAndShareSendsThePlaylistsText() {
        server.playlists["5"] = PlaylistData(TextData("Late night"), 0, listOf(NetworkVideoData("http://127.0.0.1:9/c.mp4")), ShareData("Watch Late night"))
        val player = open("5")
        waitFor { player.titleView.text?.toString() == "Late night" }
        // The button's label names the next action: Play while paused, Pause while playing.
        val button = player.controls.playPauseButton
        assertEquals("Play", button.text.toString())
        button.performClick()
        assertEquals("Pause", button.text.toString())
        // Starting playback hides the overlay.
        assertEquals(View.GONE, player.controls.overlayView?.visibility)
        button.performClick()
        assertEquals("Play", button.text.toString())
        // The second click pauses, which the controls' view model reports as playWhenReady false.
        assertFalse(player.controls.viewModel.playWhenReady)
        player.shareButton.performClick()
        // Share goes through a chooser whose wrapped intent carries the share text as EXTRA_TEXT.
        val chooser = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Watch Late night", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun shareWithoutShareDataOpensNothing() {
        // A playlist with no ShareData and no videos.
        server.playlists["6"] = PlaylistData(TextData("No share"), 0, emptyList())
        val player = open("6")
        waitFor { player.titleView.text?.toString() == "No share" }
        player.shareButton.performClick()
        // With nothing to share, no activity is started.
        assertNull(shadowOf(player).nextStartedActivity)
    }

    @Test
    fun aPlaylistTheServerDoesNotHaveShowsNoTitleAndNoVideo() {
        // Id 4 was never stored, so the server has no playlist for it and the repository's
        // playlist data ends in ERROR.
        val player = open("4")
        waitFor { player.viewModel.repository.playlistData.value?.status == com.zomato.commons.network.Resource.Status.ERROR }
        // On error the title is hidden and no video URL is shown.
        assertEquals(View.GONE, player.titleView.visibility)
        assertEquals("", player.playingView.text.toString())
    }
}
