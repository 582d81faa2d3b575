package com.zomato.gamification.handcricket.rewards

import android.content.Intent
import android.net.Uri
import android.view.View
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.gamification.handcricket.HandCricketActivity
import com.zomato.gamification.handcricket.gameplay.HCGameServerStandIn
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
class HCRewardsTest {
    private lateinit var gameServer: HCGameServerStandIn

    @Before
    fun startServer() {
        gameServer = HCGameServerStandIn()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, gameServer.server.url("/").toString())
    }

    @After
    fun stopServer() = gameServer.server.shutdown()

    @Test
    fun theAnimatedRewardOpensItsLink() {
        gameServer.rewards["12"] = HCGameServerStandIn.Rewards("img/trophy.json", "zomato://zpl?url=http://127.0.0.1/claim")
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zomato://hand_cricket?match_id=12&page=rewards"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val rewards = Robolectric.buildActivity(HandCricketActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        val reward = ArrayList<View>()
        waitFor {
            rewards.window.decorView.findViewsWithText(reward, "img/trophy.json", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            reward.any { it.visibility == View.VISIBLE }
        }
        reward.single().performClick()
        val opened = shadowOf(rewards).nextStartedActivity
        assertEquals("zomato://zpl?url=http://127.0.0.1/claim", opened.dataString)
        assertEquals(WebViewActivity::class.java.name, rewards.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }
}
