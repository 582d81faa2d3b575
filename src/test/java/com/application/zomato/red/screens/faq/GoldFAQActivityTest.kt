/*
 * Follows the home drawer's FAQ link to GoldFAQActivity and checks the page filled from
 * HomeStandIn's server. The page shows a count row, three questions, its title, and a button that
 * starts a chat link. Each test instance starts its own server, which is stopped after the test.
 * The drawer is opened by the menu button before its bottom container is clicked, and the main
 * looper is idled after each click so posted work runs.
 */
package com.application.zomato.red.screens.faq

import android.os.Looper
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoldFAQActivityTest {

    private val server = HomeStandIn.start()

    @After
    fun stop() = HomeStandIn.stop(server)

    @Test
    fun drawersFaqLinkOpensThePageWithItsQuestionsAndItsButtonActs() {
        val home = HomeStandIn.openHome()
        home.getBinding().menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<TextView>(R.id.drawer_bottom_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(home).nextStartedActivity
        // The intent is resolved through the package manager, which checks its target without
        // launching anything.
        assertEquals(GoldFAQActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val page = Robolectric.buildActivity(GoldFAQActivity::class.java, intent).setup().get()
        // HomeStandIn.settle waits for the page's content to load before its fragment's list is
        // read.
        HomeStandIn.settle()
        val fragment = page.supportFragmentManager.findFragmentById(R.id.gold_faq_container) as GoldFaqFragment
        val list = fragment.listView!!
        // The first row counts the questions that follow it, so three questions give "3
        // questions".
        assertEquals(listOf("3 questions", "What does Gold include?", "How do I cancel Gold?", "Can I share my membership?"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertEquals("Gold FAQ", page.findViewById<TextView>(R.id.gold_faq_title).text)
        page.findViewById<TextView>(R.id.gold_faq_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("zomato://chat", shadowOf(page).nextStartedActivity.dataString)
    }
}
