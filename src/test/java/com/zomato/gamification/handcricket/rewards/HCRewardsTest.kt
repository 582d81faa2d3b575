/*
 * Opens HandCricketActivity on the rewards page of match 31 through the same splash and home hops
 * the other hand cricket tests use. It then checks that the reward image loads and that tapping it
 * leads back into the game with room 31. StandIns.start() runs first, and the base URL property is
 * cleared afterwards so it does not carry into other tests in the JVM.
 */
package com.zomato.gamification.handcricket.rewards

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.standins.StandIns
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.gamification.handcricket.HandCricketActivity
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HCRewardsTest {

    @After
    fun forgetServers() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /** The data file's match rewards: the reward's image, served by the game's stand-in, is drawn, and a tap opens its link. */
    @Test
    fun theRewardShowsAndOpensItsLink() {
        StandIns.start()
        // The page=rewards parameter selects the rewards page for match 31.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zomato://hand_cricket?match_id=31&page=rewards"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val rewards = Robolectric.buildActivity(HandCricketActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // Here the single fragment's root view is the reward image itself, with no wrapping
        // layout.
        val reward = rewards.supportFragmentManager.fragments.single().requireView() as ImageView
        waitFor { reward.drawable != null }
        reward.performClick()
        val opened = shadowOf(rewards).nextStartedActivity
        // The opened link must resolve to HandCricketActivity and carry room_id 31.
        assertEquals(HandCricketActivity::class.java.name, rewards.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        assertEquals("31", opened.data!!.getQueryParameter("room_id"))
    }
}
