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
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun open(id: String): FullScreenVideoPlayer2Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://playlist?id=$id"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(FullScreenVideoPlayer2Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun thePlaylistsTitleAndItsActiveVideoShow() {
        server.playlists["3"] = PlaylistData(TextData("Chef specials"), 1, listOf(NetworkVideoData("http://127.0.0.1:9/a.mp4"), NetworkVideoData("http://127.0.0.1:9/b.mp4")))
        val player = open("3")
        waitFor { player.titleView.text?.toString() == "Chef specials" }
        assertEquals("http://127.0.0.1:9/b.mp4", player.playingView.text.toString())
    }

    @Test
    fun aPlaylistTheServerDoesNotHaveShowsNoTitleAndNoVideo() {
        val player = open("4")
        waitFor { player.viewModel.repository.playlistData.value?.status == com.zomato.commons.network.Resource.Status.ERROR }
        assertEquals(View.GONE, player.titleView.visibility)
        assertEquals("", player.playingView.text.toString())
    }
}
