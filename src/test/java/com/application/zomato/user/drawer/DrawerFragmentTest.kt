/*
 * Opens the home against the local server from HomeStandIn, opens the drawer with the menu button,
 * and checks how DrawerFragment renders the navigation data: the header, its action list, the side
 * bar items and the banner with its close button. Before each started activity's deep link is
 * read, the click's posted work is run with idle. Two tests edit server.navigation and then call
 * loadHome and settle, to see that the drawer's already bound views follow a new load. One test
 * also reads the banner's dismiss count from preferences.
 */
package com.application.zomato.user.drawer

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomeStandIn
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerFragmentTest {

    /**
     * Runs the tasks queued on the main looper, so a click's posted navigation has happened before
     * the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Made for each test instance; start also sets the base URL property that stop clears.
     */
    private val server = HomeStandIn.start()

    @After
    fun stop() = HomeStandIn.stop(server)

    /** Opens the home, which loads its navigation, and its drawer from the menu button. */
    private fun openDrawer(): Pair<HomeActivity, DrawerFragment> {
        // openHome settles the home's calls first, so the navigation has loaded before the menu
        // button is clicked.
        val home = HomeStandIn.openHome()
        home.getBinding().menuButton.performClick()
        idle()
        // The drawer is looked up by its container id, so the menu click must already have added
        // it, or the cast fails.
        return home to home.supportFragmentManager.findFragmentById(R.id.drawer_container) as DrawerFragment
    }

    @Test
    fun drawerShowsTheHeaderAndRunsTheTappedItemsAndTheHeadersActions() {
        val (home, drawer) = openDrawer()
        val view = drawer.requireView()
        val header = view.findViewById<TextView>(R.id.drawer_header_title)!!
        assertEquals("Hi Ann", header.text)
        // Opening the drawer pauses the banner in the first tab's fragment.
        assertTrue((home.pagerAdapter!!.getFragment(0) as TabsFragment).isBannerPaused)

        val actions = view.findViewById<LinearLayout>(R.id.drawer_actions)!!
        // The actions appear in the order the data gives them, one TextView each.
        assertEquals(listOf("Bookmarks", "Delivery details", "Your orders"), (0 until actions.childCount).map { (actions.getChildAt(it) as TextView).text })
        actions.getChildAt(0).performClick()
        idle()
        assertEquals("zomato://bookmarks", shadowOf(home).nextStartedActivity.dataString)
        header.performClick()
        idle()
        // The header has its own action, separate from the list's items.
        assertEquals("zomato://order_history", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun sideBarItemsAndHeaderImageFollowTheNavigation() {
        val (home, drawer) = openDrawer()
        val view = drawer.requireView()
        val first = view.findViewById<TextView>(R.id.drawer_side_bar_first)!!
        assertEquals("Bookmarks", first.text)
        assertEquals(View.VISIBLE, first.visibility)
        // The first item's text colour is taken from the side bar data.
        assertEquals(0xFFCB202D.toInt(), first.currentTextColor)
        val second = view.findViewById<TextView>(R.id.drawer_side_bar_second)!!
        assertEquals("Gold FAQ", second.text)
        second.performClick()
        idle()
        assertEquals("zomato://gold_faq", shadowOf(home).nextStartedActivity.dataString)
        val actions = view.findViewById<LinearLayout>(R.id.drawer_actions)!!
        assertEquals(View.VISIBLE, actions.visibility)

        // A navigation whose header has no image and whose side bar is empty hides them.
        server.navigation.getAsJsonObject("headerData").remove("image")
        // Removes the header image and the side bar data from the server's copy, so the next load
        // returns a navigation without them.
        server.navigation.remove("sideBarData")
        // Reloading reuses the same views, which shows how the drawer clears fields that are now
        // absent.
        home.getHomeViewModel().loadHome()
        HomeStandIn.settle()
        // Without the header image the action list is hidden.
        assertEquals(View.GONE, actions.visibility)
        assertEquals(View.GONE, first.visibility)
        // The second item is not hidden; its text is just emptied.
        assertEquals("", second.text)
    }

    @Test
    fun topAndBottomContainersPostTheHeadersActions() {
        val (home, drawer) = openDrawer()
        val view = drawer.requireView()
        // bannerView is set once the drawer has bound data that includes a banner.
        assertEquals(View.VISIBLE, drawer.bannerView!!.visibility)
        view.findViewById<TextView>(R.id.drawer_banner_title)!!.performClick()
        idle()
        // The banner's title and the bottom container each start the action the header data gives
        // them.
        assertEquals("zomato://pro_plan", shadowOf(home).nextStartedActivity.dataString)
        view.findViewById<TextView>(R.id.drawer_bottom_container)!!.performClick()
        idle()
        assertEquals("zomato://gold_faq", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun closingTheBannerHidesItForTheSessionAndCountsTheDismissal() {
        val (home, drawer) = openDrawer()
        // The close button's click is posted, so idle runs it before the checks.
        drawer.requireView().findViewById<TextView>(R.id.drawer_banner_close)!!.performClick()
        idle()
        assertEquals(View.GONE, drawer.bannerView!!.visibility)
        // The dismissal is counted under this preference key; 0 is the default when nothing has
        // been stored.
        assertEquals(1, BasePreferencesManager.getInt("sidemenu_banner_user_dismiss_count", 0))
        // A fresh load within the same session keeps the banner hidden.
        home.getHomeViewModel().loadHome()
        HomeStandIn.settle()
        assertEquals(View.GONE, drawer.bannerView!!.visibility)
    }
}
