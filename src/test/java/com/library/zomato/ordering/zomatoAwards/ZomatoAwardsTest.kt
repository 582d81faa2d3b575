/*
 * Tests the awards page against AwardsServerStandIn. Its server address is put in the base URL
 * system property before each test, and the server is shut down after it. The page is reached from
 * a deep link through splash and home, made visible so that it has a window, and used once its
 * fragment holds award items. The tests check the toolbar's scroll-driven colours, and the
 * category and restaurant rows with the entry sheet and floating category list. They also check a
 * pick that is posted to the server and reloads the page.
 */
package com.library.zomato.ordering.zomatoAwards

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZomatoAwardsTest {
    /**
     * Two categories with two restaurants each; Brew House, id 9, is in both, so a pick can be
     * checked to touch its own category only. The header text has three %d slots for counts.
     */
    private val awardsServer = AwardsServerStandIn().apply {
        awards.add(AwardsServerStandIn.Award("Best cafe", "7", "Cafe Lane"))
        awards.add(AwardsServerStandIn.Award("Best cafe", "9", "Brew House"))
        awards.add(AwardsServerStandIn.Award("Best dining", "4", "The Spice Route"))
        awards.add(AwardsServerStandIn.Award("Best dining", "9", "Brew House"))
        texts.putAll(mapOf("header" to "%d restaurants, %d of %d categories picked", "pick" to "Pick", "yourPick" to "Your pick", "categories" to "Categories"))
    }

    @Before
    fun startServer() {
        // The property is set before any page is opened so that the app's requests go to this
        // server; url("/") is the server's root.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, awardsServer.server.url("/").toString())
    }

    @After
    fun stopServer() = awardsServer.server.shutdown()

    /** From the launcher with the awards link (an unknown page type: the restaurants' awards), until the rows show. */
    private fun open(): ZomatoAwardsActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zomato://awards?page_type=nope"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        // Checks that the intent home started resolves to the awards activity before that activity
        // is built from it.
        assertEquals(ZomatoAwardsActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // visible() attaches the activity to a window, which the scroll and on-screen position
        // checks need.
        val page = Robolectric.buildActivity(ZomatoAwardsActivity::class.java, intent).setup().visible().get()
        // awardItems turns non-null once the page response is loaded.
        waitFor { page.fragment.awardItems != null }
        return page
    }

    /**
     * Fails unless exactly one awards fragment is attached.
     */
    private val ZomatoAwardsActivity.fragment get() = supportFragmentManager.fragments.filterIsInstance<ZomatoAwardsFragment>().single()

    /**
     * Measures and lays out the group at an exact 1000 by 3000 px, so a RecyclerView binds every
     * row that fits, and returns its children in order.
     */
    private fun ViewGroup.laidOut(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Turns each row into its title followed by its button text, if any: a category row reads just
     * Best cafe, and a restaurant row reads Cafe Lane Pick.
     */
    private fun rows(page: ZomatoAwardsActivity) = page.requireViewById<RecyclerView>(R.id.awards_recycler_view).laidOut()
        .map { it as ZomatoAwardsResPageItemView }.map { listOfNotNull(it.data?.title, it.data?.buttonData?.text).joinToString(" ") }

    /** The awards page's toolbar turns coloured once the header scrolls under it, and clear again at the top (m2's scroll listener). */
    @Test
    fun toolbarColoursFollowTheHeader() {
        val page = open()
        val scroll = page.requireViewById<NestedScrollView>(R.id.awards_scroll_view)
        val toolbar = page.requireViewById<View>(R.id.awards_toolbar_container)
        val back = page.requireViewById<TextView>(R.id.awards_back_button)

        // Scrolling by the header title's height moves the header under the toolbar.
        scroll.scrollTo(0, page.requireViewById<View>(R.id.awards_header_title).height)
        assertEquals(ResourceUtils.getColor(R.color.sushi_color_red), (toolbar.background as ColorDrawable).color)
        assertEquals(ResourceUtils.getColor(R.color.sushi_black), back.currentTextColor)
        assertEquals(1f, page.requireViewById<View>(R.id.awards_toolbar_title).alpha)
        assertEquals(0f, page.requireViewById<View>(R.id.awards_header_title).alpha)

        // Back at the top every value returns: a transparent toolbar, white back text, the toolbar
        // title hidden and the header title shown.
        scroll.scrollTo(0, 0)
        assertEquals(ResourceUtils.getColor(R.color.color_transparent), (toolbar.background as ColorDrawable).color)
        assertEquals(ResourceUtils.getColor(R.color.sushi_white), back.currentTextColor)
        assertEquals(0f, page.requireViewById<View>(R.id.awards_toolbar_title).alpha)
        assertEquals(1f, page.requireViewById<View>(R.id.awards_header_title).alpha)

        // The back button finishes the activity.
        back.performClick()
        assertTrue(page.isFinishing)
    }

    /** The server's rows and header show, the sheet comes in (e_2 kind 15) with the floating button, whose list scrolls to a section. */
    @Test
    fun rowsHeaderSheetAndFloatingList() {
        val page = open()
        val fragment = page.fragment
        // Idling runs posted work, such as setting up the sheet's entry animation, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Rows follow the server's order: each category row is followed by its restaurants, each
        // with an unpicked Pick button.
        assertEquals(listOf("Best cafe", "Cafe Lane Pick", "Brew House Pick", "Best dining", "The Spice Route Pick", "Brew House Pick"), rows(page))
        assertTrue(page.requireViewById<TextView>(R.id.awards_header_snippet).text.isNotEmpty())
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.awards_header_container).visibility)
        // The entry animation is no longer pending and its animator exists, and the dim background
        // has ended fully clear.
        assertEquals(false, fragment.isAnimationPending)
        assertTrue(fragment.entryAnimator != null)
        assertEquals(0f, page.requireViewById<View>(R.id.awards_dim_background).alpha)
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.awards_bottom_buttons).visibility)

        // The page lays its list out again where it sits (rows() laid it out on its own).
        page.requireViewById<View>(R.id.awards_recycler_view).requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        val fabList = page.requireViewById<RecyclerView>(R.id.awards_fab_list)
        (page.requireViewById<ViewGroup>(R.id.awards_fab_button).getChildAt(0) as TextView).also { assertEquals("Categories", it.text.toString()) }.performClick()
        // Tapping Categories shows the floating list.
        assertEquals(View.VISIBLE, fabList.visibility)
        val sections = fabList.laidOut().map { it as TextView }
        // The floating list holds one entry per category, in page order.
        assertEquals(listOf("Best cafe", "Best dining"), sections.map { it.text.toString() })
        sections[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing a section hides the list again.
        assertEquals(View.GONE, fabList.visibility)
        // The page scrolled: the "Best dining" row sits right under the toolbar.
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        val toolbar = page.requireViewById<View>(R.id.awards_toolbar_container)
        // Row 3 of the list is the Best dining category row, and its top in the window must equal
        // the toolbar's bottom.
        assertEquals(top(toolbar) + toolbar.height, top(page.requireViewById<RecyclerView>(R.id.awards_recycler_view).getChildAt(3)))
    }

    /** A row's pick refreshes the page through the event bus (SwitchingObserver 7): the server's new order and header show; the pick is its category's alone. */
    @Test
    fun aPickRefreshesThePage() {
        val page = open()
        shadowOf(Looper.getMainLooper()).idle()
        val header = page.requireViewById<TextView>(R.id.awards_header_snippet)
        val before = header.text.toString()
        // Child 2 is Brew House under Best cafe.
        val brewHouse = page.requireViewById<RecyclerView>(R.id.awards_recycler_view).laidOut()[2] as ZomatoAwardsResPageItemView
        brewHouse.actionButton!!.performClick()
        // After the pick, the server's new order puts Brew House first in Best cafe, labelled Your
        // pick.
        waitFor { rows(page)[1] == "Brew House Your pick" }
        // The pick went to the server, and the page shows its new header.
        assertEquals(mapOf("Best cafe" to "9"), awardsServer.picks)
        // The header text comes from the server's new response, so it no longer matches the text
        // read before the pick.
        assertNotEquals(before, header.text.toString())
        // Cafe Lane moves down to row 2 and is still unpicked.
        assertEquals("Cafe Lane Pick", rows(page)[2])
        // Brew House under Best dining stays unpicked, since the pick was made for Best cafe only.
        assertEquals("Brew House Pick", rows(page)[5])
    }
}
