package com.application.zomato.tabbed.fragment

import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.sun.net.httpserver.HttpServer
import com.zomato.android.zcommons.tabbed.data.BannerData
import com.zomato.android.zcommons.tabbed.data.CurtainConfig
import com.zomato.android.zcommons.tabbed.data.CurtainData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabsFragmentTest {

    /** Stand-in for the animation file host: serves the animations it stores, 404 for the rest. */
    private val files = mapOf("/banner.json" to """{"v":"5.5.2","fr":30,"ip":0,"op":150,"w":100,"h":50,"layers":[]}""")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = files[exchange.requestURI.path]?.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        start()
    }
    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @After
    fun stop() = server.stop(0)

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun start(): Pair<HomeActivity, TabsFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // As on a device, the shown window is visible to its views (animations play only then).
        (home.window.decorView.parent as android.view.ViewRootImpl).dispatchAppVisibility(true)
        idle()
        return home to home.pagerAdapter!!.getFragment(0) as TabsFragment
    }

    private fun showCurtain(home: HomeActivity, fragment: TabsFragment, curtain: CurtainData) {
        home.getHomeViewModel().searchHeaderData.value = SearchHeaderData(curtain)
        repeat(200) {
            if (fragment.lottieTask?.let { fragment.headerContainer!!.childCount == 0 || (fragment.headerContainer!!.getChildAt(0) as LottieAnimationView).composition != null } == true) return
            Thread.sleep(10)
            idle()
        }
    }

    @Test
    fun bannerPlaysGrowsTheHeaderAndTheCurtainHides() {
        val (home, fragment) = start()
        val animation = AnimationData(url("/banner.json"), heightRatio = 0.5f)
        val hideAction = ActionItemData("deeplink", DeeplinkActionData("https://help.example/curtain"))
        val bannerAction = ActionItemData("deeplink", DeeplinkActionData("zomato://menu?res_id=7"))
        showCurtain(home, fragment, CurtainData(BannerData(animation, bannerAction), onHideSuccessAction = hideAction))
        val container = fragment.headerContainer!!
        val banner = container.getChildAt(0) as LottieAnimationView
        idle(1000)
        assertEquals(1f, banner.progress)
        assertTrue(animation.lottiePlayedCount > 0)
        val expected = container.width / 2
        assertTrue(expected > 0)
        assertEquals(expected, banner.layoutParams.height)
        assertEquals(expected, container.layoutParams.height)

        container.performClick()
        idle(500)
        assertTrue(fragment.isCurtainHidden)
        assertEquals(View.GONE, container.visibility)
        // The banner's action runs first, then the curtain's hide action (most recent first here).
        assertEquals("https://help.example/curtain", shadowOf(home).nextStartedActivity.dataString)
        assertEquals("zomato://menu?res_id=7", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun curtainConfigPausesTheBannerAndAFailedFetchDropsIt() {
        val (home, fragment) = start()
        val paused = CurtainData(BannerData(AnimationData(url("/banner.json"), heightRatio = 0.5f)), CurtainConfig(true))
        showCurtain(home, fragment, paused)
        idle(100)
        assertTrue(fragment.isBannerPaused)

        showCurtain(home, fragment, CurtainData(BannerData(AnimationData(url("/missing.json")))))
        assertEquals(0, fragment.headerContainer!!.childCount)
    }

    @Test
    fun brandingFooterShowsAndItsLinkOpensItsPage() {
        val (home, fragment) = start()
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.application.zomato.R.id.branding_list)!!
        val link = list.getChildAt(0).findViewById<android.widget.TextView>(com.application.zomato.R.id.footer_action)!!
        assertEquals("About us", link.text)
        link.performClick()
        assertEquals("zomato://about_us", shadowOf(home).nextStartedActivity.dataString)
    }
}
