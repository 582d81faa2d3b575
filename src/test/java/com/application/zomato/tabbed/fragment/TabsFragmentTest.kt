/*
 * Checks the first home tab's header under Robolectric, using the home served by HomeStandIn's
 * server. The helpers open the home, mark its window visible so the banner animation can play, and
 * poll until the banner's animation has loaded or been dropped. The tests cover playing the banner
 * and sizing the header, hiding the curtain on tap, pausing the banner through the curtain config,
 * dropping the banner after a failed fetch, and the branding footer's link. Tests that change the
 * served home JSON do so on server.home before the page reads it.
 */
package com.application.zomato.tabbed.fragment

import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomeStandIn
import com.google.gson.JsonParser
import com.zomato.ui.atomiclib.data.image.AnimationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabsFragmentTest {

    private val server = HomeStandIn.start()

    @After
    fun stop() = HomeStandIn.stop(server)

    /**
     * idleFor advances the looper's clock by the given time and runs everything due, so animation
     * frames and delayed posts happen without real waiting.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the home, visible as on a device (animations play only then), and waits for its curtain's animation. */
    private fun start(): Pair<HomeActivity, TabsFragment> {
        val home = HomeStandIn.openHome()
        (home.window.decorView.parent as android.view.ViewRootImpl).dispatchAppVisibility(true)
        val fragment = home.pagerAdapter!!.getFragment(0) as TabsFragment
        awaitBanner(fragment)
        return home to fragment
    }

    /**
     * This polls at most 200 times with a 10 ms sleep and an idle each time. It stops once a
     * lottie task exists and the header either has no child, as after a failed fetch, or its first
     * child's composition is loaded. If neither happens, the function returns silently and later
     * assertions fail.
     */
    private fun awaitBanner(fragment: TabsFragment) = repeat(200) {
        if (fragment.lottieTask?.let { fragment.headerContainer!!.childCount == 0 || (fragment.headerContainer!!.getChildAt(0) as LottieAnimationView).composition != null } == true) return
        Thread.sleep(10)
        idle()
    }

    @Test
    fun bannerPlaysGrowsTheHeaderAndTheCurtainHides() {
        val (home, fragment) = start()
        val container = fragment.headerContainer!!
        val banner = container.getChildAt(0) as LottieAnimationView
        // One second of looper time is enough for the banner to reach progress 1.
        idle(1000)
        assertEquals(1f, banner.progress)
        assertTrue((fragment.searchHeaderData!!.curtainData!!.banner!!.mediaData as AnimationData).lottiePlayedCount > 0)
        // The header is sized to half the container's width; the positive check keeps both
        // equalities from passing trivially at 0 on a container that was never laid out.
        val expected = container.width / 2
        assertTrue(expected > 0)
        assertEquals(expected, banner.layoutParams.height)
        assertEquals(expected, container.layoutParams.height)

        container.performClick()
        idle(500)
        assertTrue(fragment.isCurtainHidden)
        assertEquals(View.GONE, container.visibility)
        // The banner's action runs first, then the curtain's hide action (most recent first here).
        assertEquals("zomato://gold_faq", shadowOf(home).nextStartedActivity.dataString)
        assertEquals("zomato://menu?res_id=1", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun curtainConfigPausesTheBannerAndAFailedFetchDropsIt() {
        val curtain = server.home.getAsJsonObject("searchSnippetHeaderData").getAsJsonObject("curtainData")
        // The config is added before start(), so the fragment sees it on its first load.
        curtain.add("config", JsonParser.parseString("""{"shouldPauseBannerAnimation": true}"""))
        val (home, fragment) = start()
        idle(100)
        assertTrue(fragment.isBannerPaused)

        // The home loads again; its curtain now names a banner the server does not have.
        curtain.getAsJsonObject("banner").getAsJsonObject("mediaData").addProperty("banner", "autumn")
        home.getHomeViewModel().loadHome()
        HomeStandIn.settle()
        awaitBanner(fragment)
        // No child remains: the failed banner was removed from the header.
        assertEquals(0, fragment.headerContainer!!.childCount)
    }

    @Test
    fun brandingFooterShowsAndItsLinkOpensItsPage() {
        val (home, fragment) = start()
        // The footer is the branding list's first child, and its action view holds the link.
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.application.zomato.R.id.branding_list)!!
        val link = list.getChildAt(0).findViewById<android.widget.TextView>(com.application.zomato.R.id.footer_action)!!
        assertEquals("About us", link.text)
        link.performClick()
        assertEquals("zomato://about_us", shadowOf(home).nextStartedActivity.dataString)
    }
}
