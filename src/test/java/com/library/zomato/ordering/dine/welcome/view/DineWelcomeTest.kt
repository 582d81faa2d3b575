/*
 * Drives the dine-in welcome page end to end under Robolectric. A view link carrying a restaurant
 * id goes from the splash screen through home to DineWelcomeActivity, whose DineWelcomeFragment
 * loads its page from the ordering server that StandIns.start() brings up. The test follows the
 * page's overlay through a failed load, a retry and a successful load, then checks that the page's
 * button starts the menu link. The ordering.base_url system property is cleared after each test so
 * that no later test starts with it.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.standins.StandIns
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DineWelcomeTest {
    @After
    fun forgetServers() {
        System.clearProperty("ordering.base_url")
    }

    /** Starts the launcher with a table's link, follows it through home to the welcome page. */
    private fun open(resId: String): DineWelcomeFragment {
        // Each hop is read from the previous activity's next started intent. The order (splash,
        // then home, then the welcome activity) is therefore the only one in which each intent
        // exists when it is read.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://dine_welcome?res_id=$resId"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        // The link resolves to the welcome page through the app's manifest.
        assertEquals(DineWelcomeActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(DineWelcomeActivity::class.java, intent).setup().get()
        // The cast fails the test if anything other than the welcome fragment sits in
        // fragment_holder_container.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_holder_container) as DineWelcomeFragment
    }

    @Test
    fun theOverlayShowsTheServersFailureThenLoadingOnRetryThenThePage() {
        StandIns.start()
        val page = open("5")
        // The server has no page for this restaurant yet: the load fails.
        waitFor { page.overlay.overlayType == 1 }
        assertEquals("Something went wrong", page.overlay.text.toString())
        assertEquals(5, page.overlay.data!!.sizeType)
        assertEquals(View.GONE, page.content.visibility)

        // The server gains the page: the data file's Table Nine page.
        StandIns.ordering.dineWelcomePages["5"] = StandIns.ordering.dineWelcomePages.getValue("31")
        page.overlay.performClick()
        // This is checked right after the click, before the main looper runs, so the switch to the
        // loading state happens synchronously inside the click.
        assertEquals(2, page.overlay.overlayType)
        assertEquals("Loading", page.overlay.text.toString())
        waitFor { page.overlay.overlayType == 0 }
        assertEquals("", page.overlay.text.toString())
        // Content that was GONE during the failure becomes visible only once the overlay reaches
        // type 0.
        assertEquals(View.VISIBLE, page.content.visibility)
        assertEquals("Welcome to Table Nine", page.title.text.toString())
        assertEquals("See the menu", page.button.text.toString())

        // The button opens the restaurant's menu.
        page.button.performClick()
        val opened = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals("zomato://menu?res_id=31", opened.dataString)
        assertEquals(MenuCartActivity::class.java.name, page.requireActivity().packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }
}
