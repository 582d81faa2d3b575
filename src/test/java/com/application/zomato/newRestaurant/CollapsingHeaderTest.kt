/*
 * Robolectric test that opens a restaurant page from the Dining tab and checks how its header
 * reacts as it collapses and expands. Each test instance builds its own ordering server with one
 * dining tab and one place, and stops it after the test. restaurantPage follows splash, home and
 * the Dining tab, then clicks the first result. It returns the restaurant fragment hosted in the
 * Dining fragment's child container. The test moves the app bar between collapsed and expanded
 * without animation. It checks the toolbar state, icon colour, background and overlay alpha and
 * the light status bar flag, then leaves with the back icon.
 */
package com.application.zomato.newRestaurant

import android.os.Looper
import android.view.View
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.menucart.OrderingServer
import com.zomato.library.locations.waitFor
import org.junit.After
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CollapsingHeaderTest {

    /**
     * Each call advances the main looper by a full second, so delayed and posted work both run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The place's "dineout" entry matches the tab key added above. The started server is what the
     * field holds.
     */
    private val server = OrderingServer().apply {
        diningTabs["dineout"] = "Dine out"
        diningPlaces.add(OrderingServer.DiningPlace("4", "The Spice Route", setOf("dineout"), emptySet()))
    }.start()

    @After
    fun stopServer() = server.stop()

    /** Home, Dining tab, the restaurant: its page under a collapsing header (AppBarOffsetListener2). */
    private fun restaurantPage(): ResPageV2Fragment {
        // A stored token makes the splash start home instead of login.
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Tab child 1 and pager fragment 1 are both expected to be the Dining tab.
        home.getBinding().tabsContainer.getChildAt(1).performClick()
        idle()
        val dining = home.pagerAdapter!!.getFragment(1) as DiningSearchV14Fragment
        val results = dining.requireView().findViewById<RecyclerView>(R.id.dining_results)
        // Without a real window the RecyclerView gets no layout pass, so each try measures it and
        // lays it out at 1000 by 1000. Children then appear once the server's results arrive.
        waitFor { results.measure(0, 0); results.layout(0, 0, 1000, 1000); results.childCount > 0 }
        results.getChildAt(0).performClick()
        idle()
        return dining.childFragmentManager.findFragmentById(R.id.dining_res_page_container) as ResPageV2Fragment
    }

    @Test
    fun restaurantHeaderRecoloursToolbarAndStatusBarAsItCollapses() {
        val page = restaurantPage()
        val appBar = page.requireView().findViewById<AppBarLayout>(R.id.res_app_bar)
        val decor = page.requireActivity().window.decorView
        assertEquals(page.expandedIconColor, page.binding.toolbarLayout.backIcon!!.currentTextColor)

        // false for animate collapses the bar at once. The idle lets the offset listener apply its
        // changes.
        appBar.setExpanded(false, false)
        idle()
        assertEquals(1, page.toolbarState)
        assertEquals(page.collapsedIconColor, page.binding.toolbarLayout.backIcon!!.currentTextColor)
        assertEquals(1f, page.binding.toolbarLayout.toolbarBackground.alpha)
        assertEquals(0f, page.headerOverlay!!.alpha)
        // The light status bar flag is set while collapsed and cleared when expanded.
        assertTrue(decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)

        appBar.setExpanded(true, false)
        idle()
        // Expanding reverses every change: state 0, expanded colour, transparent toolbar
        // background and a fully opaque overlay.
        assertEquals(0, page.toolbarState)
        assertEquals(page.expandedIconColor, page.binding.toolbarLayout.backIcon!!.currentTextColor)
        assertEquals(0f, page.binding.toolbarLayout.toolbarBackground.alpha)
        assertEquals(1f, page.headerOverlay!!.alpha)
        assertFalse(decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)

        // The back icon leaves the restaurant page for the dining tab; the home stays.
        val dining = page.parentFragment as DiningSearchV14Fragment
        val home = page.requireActivity()
        // The back icon removes the restaurant fragment from the Dining container without
        // finishing home.
        page.binding.toolbarLayout.backIcon!!.performClick()
        idle()
        assertEquals(null, dining.childFragmentManager.findFragmentById(R.id.dining_res_page_container))
        assertFalse(home.isFinishing)
    }
}
