package com.zomato.gamification.handcricket.gameplay

import android.content.Intent
import android.net.Uri
import android.view.View
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.gamification.handcricket.HandCricketActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HCGamePlayTest {
    private lateinit var gameServer: HCGameServerStandIn

    @Before
    fun startServer() {
        gameServer = HCGameServerStandIn()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, gameServer.server.url("/").toString())
    }

    @After
    fun stopServer() = gameServer.server.shutdown()

    @Test
    fun theMatchTooltipsImageOpensItsLink() {
        gameServer.matches["12"] = HCGameServerStandIn.Match("img/how_to_play.png", "zomato://zpl?url=http://127.0.0.1/rules")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://hand_cricket?match_id=12"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(HandCricketActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val game = Robolectric.buildActivity(HandCricketActivity::class.java, intent).setup().get()

        val tooltip = ArrayList<View>()
        waitFor {
            game.window.decorView.findViewsWithText(tooltip, "img/how_to_play.png", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            tooltip.any { it.visibility == View.VISIBLE }
        }
        tooltip.single().performClick()
        val opened = shadowOf(game).nextStartedActivity
        assertEquals("zomato://zpl?url=http://127.0.0.1/rules", opened.dataString)
        assertEquals(WebViewActivity::class.java.name, game.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }
}
