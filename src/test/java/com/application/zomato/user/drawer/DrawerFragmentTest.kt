package com.application.zomato.user.drawer

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.data.BottomContainer
import com.application.zomato.tabbed.data.HeaderData
import com.application.zomato.tabbed.data.HeaderImageData
import com.application.zomato.tabbed.data.TabDataWrapper
import com.application.zomato.tabbed.data.TopContainer
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openDrawer(header: HeaderData): Pair<HomeActivity, DrawerFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        home.getHomeViewModel().tabData.value = TabDataWrapper(header)
        home.getBinding().menuButton.performClick()
        idle()
        return home to home.supportFragmentManager.findFragmentById(R.id.drawer_container) as DrawerFragment
    }

    private fun link(url: String) = ActionItemData("deeplink", DeeplinkActionData(url))

    @Test
    fun drawerShowsTheHeaderAndRunsTheTappedItemsAction() {
        val item = ActionBarItemData(TextData("Bookmarks"), link("zomato://bookmarks"))
        val (home, drawer) = openDrawer(HeaderData(HeaderImageData(topRight = listOf(item)), rightText = TextData("Hi Asha")))
        val view = drawer.requireView()
        assertEquals("Hi Asha", view.findViewById<TextView>(R.id.drawer_header_title)!!.text)
        assertTrue((home.pagerAdapter!!.getFragment(0) as TabsFragment).isBannerPaused)
        assertEquals(View.GONE, drawer.bannerView!!.visibility)

        val action = view.findViewById<LinearLayout>(R.id.drawer_actions)!!.getChildAt(0) as TextView
        assertEquals("Bookmarks", action.text)
        action.performClick()
        idle()
        assertEquals("zomato://bookmarks", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun topAndBottomContainersPostTheHeadersActions() {
        val header = HeaderData(
            topContainer = TopContainer(TextData("Try Gold"), link("zomato://gold")),
            bottomContainer = BottomContainer(TextData("Help"), link("zomato://faq"))
        )
        val (home, drawer) = openDrawer(header)
        val view = drawer.requireView()
        assertEquals(View.VISIBLE, drawer.bannerView!!.visibility)
        view.findViewById<TextView>(R.id.drawer_banner_title)!!.performClick()
        idle()
        assertEquals("zomato://gold", shadowOf(home).nextStartedActivity.dataString)
        view.findViewById<TextView>(R.id.drawer_bottom_container)!!.performClick()
        idle()
        assertEquals("zomato://faq", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun closingTheBannerHidesItForTheSessionAndCountsTheDismissal() {
        val header = HeaderData(topContainer = TopContainer(TextData("Try Gold"), rightIcon = IconData("close")))
        val (home, drawer) = openDrawer(header)
        drawer.requireView().findViewById<TextView>(R.id.drawer_banner_close)!!.performClick()
        idle()
        assertEquals(View.GONE, drawer.bannerView!!.visibility)
        assertEquals(1, BasePreferencesManager.getInt("sidemenu_banner_user_dismiss_count", 0))
        home.getHomeViewModel().tabData.value = TabDataWrapper(header)
        idle()
        assertEquals(View.GONE, drawer.bannerView!!.visibility)
    }
}
