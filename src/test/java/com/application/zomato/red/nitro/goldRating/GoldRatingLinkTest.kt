/*
 * Drives a gold_rating deep link through the full launch chain under Robolectric. A VIEW intent
 * goes into SplashActivity, and the intent it starts goes into HomeActivity. The home's started
 * intent must resolve to DeepLinkRouter, and the router's started intent goes into
 * GoldRatingActivity. An access token is stored before each test so the splash runs as logged in.
 * The tests check the rating page's config and title for a numeric res_id, and that a missing or
 * non-numeric res_id starts nothing while the router still finishes.
 */
package com.application.zomato.red.nitro.goldRating

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Gold rating link goes from the launcher through the home and the deep-link router (DispatchRunnable #13). */
@RunWith(RobolectricTestRunner::class)
class GoldRatingLinkTest {
    @Before
    fun logIn() = BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")

    private fun openLink(link: String): DeepLinkRouter {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val routerIntent = shadowOf(home).nextStartedActivity
        // Resolving the intent to a class name makes a wrong target fail here, rather than letting
        // buildActivity run the router with an intent meant for another page.
        assertEquals(DeepLinkRouter::class.java.name, routerIntent.resolveActivity(home.packageManager).className)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, routerIntent).setup().get()
        // The router's work is posted to the main looper, so its started activity can only be read
        // after idling.
        shadowOf(Looper.getMainLooper()).idle()
        return router
    }

    @Test
    fun ratingLinkOpensTheRatingPageForTheRestaurant() {
        val router = openLink("zomato://gold_rating?res_id=42")
        // The router's next started intent is what the link produced; building the rating page
        // from it shows res_id=42 reached the config as the number 42.
        val rating = Robolectric.buildActivity(GoldRatingActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        assertEquals(42, rating.config.resId)
        assertEquals("gold_specials_cart", rating.config.source)
        assertEquals("How was your Gold meal at restaurant 42?", rating.titleView.text.toString())
        assertTrue(router.isFinishing)
    }

    @Test
    fun missingOrNonNumericRestaurantOpensNothing() {
        // Each link gets a fresh chain of splash, home and router, so the first link's started
        // intents cannot satisfy the second's checks.
        for (link in listOf("zomato://gold_rating", "zomato://gold_rating?res_id=abc")) {
            val router = openLink(link)
            assertNull(shadowOf(router).nextStartedActivity)
            assertTrue(router.isFinishing)
        }
    }
}
