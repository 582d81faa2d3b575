/*
 * Checks that a room's game button appears once the room loads and opens exactly the room's link.
 * The button's label and link come from HCGameServerStandIn's rooms map. Before each test a fresh
 * server is created and its root URL is set as the base URL system property; after each test the
 * server is shut down.
 */
package com.zomato.gamification.handcricket.room

import android.content.Intent
import android.net.Uri
import android.view.View
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.gamification.handcricket.HandCricketActivity
import com.zomato.gamification.handcricket.gameplay.HCGameServerStandIn
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HCRoomTest {
    private lateinit var gameServer: HCGameServerStandIn

    @Before
    fun startServer() {
        gameServer = HCGameServerStandIn()
        // Pointing the base URL property at this server's root gives each test its own server to
        // answer.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, gameServer.server.url("/").toString())
    }

    @After
    fun stopServer() = gameServer.server.shutdown()

    @Test
    fun theRoomsGameButtonLoadsAndOpensTheMatch() {
        // Room 7's button reads Start match and links to match 12; the test below finds the button
        // by that same text.
        gameServer.rooms["7"] = HCGameServerStandIn.Room("Start match", "zomato://hand_cricket?match_id=12")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://hand_cricket?room_id=7"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val room = Robolectric.buildActivity(HandCricketActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        val button = ArrayList<View>()
        // findViewsWithText adds matching views into the list. The loop continues until one of
        // them is visible, since the button may exist before the room's data shows it.
        waitFor {
            room.window.decorView.findViewsWithText(button, "Start match", View.FIND_VIEWS_WITH_TEXT)
            button.any { it.visibility == View.VISIBLE }
        }
        button.single().performClick()
        // The button takes no more taps while the match opens.
        assertFalse(button.single().isEnabled)
        val opened = shadowOf(room).nextStartedActivity
        // The started intent carries the server's link unchanged.
        assertEquals("zomato://hand_cricket?match_id=12", opened.dataString)
        assertEquals(HandCricketActivity::class.java.name, room.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }
}
