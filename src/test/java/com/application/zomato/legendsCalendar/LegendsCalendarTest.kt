package com.application.zomato.legendsCalendar

import com.zomato.library.locations.waitFor
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.legendsCalendar.view.LegendsCalendarActivity
import com.application.zomato.legendsCalendar.view.LegendsCalendarFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LegendsCalendarTest {

    /**
     * A fresh server is made before each test, so events and colours set in one test never reach
     * another.
     */
    private lateinit var calendarServer: CalendarServerStandIn

    @Before
    fun startServer() {
        calendarServer = CalendarServerStandIn()
        // Points the app's API at this server before any activity is built, so the page's requests
        // reach it.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, calendarServer.server.url("/").toString())
    }

    @After
    fun stopServer() = calendarServer.server.shutdown()

    private fun openCalendar(month: String): LegendsCalendarActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://calendar?month=$month"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // visible() attaches and shows the window, so the views get real layout and the app bar's
        // offset changes can be observed.
        return Robolectric.buildActivity(LegendsCalendarActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
    }

    /**
     * The activity must host exactly one fragment, or single() throws.
     */
    private fun LegendsCalendarActivity.page() = supportFragmentManager.fragments.single() as LegendsCalendarFragment

    @Test
    fun monthShowsItsGridAndCollapsingHeaderRecolours() {
        // Two events fall in December 2026 and one in January 2027. Only the two December titles
        // must appear on the December page.
        calendarServer.events["2026-12-05"] = "Chef's table"
        calendarServer.events["2026-12-19"] = "Tasting night"
        calendarServer.events["2027-01-02"] = "New year brunch"
        val page = openCalendar("2026-12").page()
        val list = page.recyclerView!!
        // Five items means the header plus a date and event pair for each of the two December
        // events.
        waitFor { list.visibility == View.VISIBLE && page.adapter!!.itemCount == 5 }
        assertEquals(View.GONE, page.overlay!!.visibility)
        assertEquals("December 2026", page.toolbarTitle!!.text)
        assertEquals(listOf("Chef's table", "Tasting night"), page.adapter!!.items.filterIsInstance<V2ImageTextSnippetDataType1>().map { it.title })

        // The header takes a whole row; each date shares its row with its event (30 and 70 of 100).
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(100, 30, 70, 30, 70), (0 until 5).map { spans.getSpanSize(it) })
        // Date cells have no top spacing; the others are spaced on every side.
        shadowOf(Looper.getMainLooper()).idle()
        // Side spacing in pixels, the gap expected above non-date cells such as the event at
        // position 2.
        val side = list.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        // Decorated bounds include the decoration's offsets, so the distance from them to the
        // view's top is that item's top spacing.
        fun offsets(position: Int) = Rect().also { list.getDecoratedBoundsWithMargins(list.findViewHolderForAdapterPosition(position)!!.itemView, it) }
        val dateView = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(0, dateView.top - offsets(1).top)
        assertEquals(side, list.findViewHolderForAdapterPosition(2)!!.itemView.top - offsets(2).top)
        // Position 1 is a date cell, the one whose top gap was just found to be 0.
        assertTrue(page.adapter!!.items[1] is TextSnippetType16Data)

        // Collapsing the header blends the toolbar to its collapsed colour, fades the title in and darkens the status bar icons.
        page.appBarLayout!!.setExpanded(false, false)
        // Idling for a second lets the offset changes reach the toolbar, status bar and title
        // before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(page.collapsedToolbarColor, (page.toolbarView!!.background as ColorDrawable).color)
        assertEquals(page.collapsedToolbarColor, page.requireActivity().window.statusBarColor)
        assertEquals(1f, page.toolbarTitle!!.alpha)
        assertTrue(page.requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        // Expanding restores the expanded toolbar colour and hides the title again.
        page.appBarLayout!!.setExpanded(true, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(page.expandedToolbarColor, (page.toolbarView!!.background as ColorDrawable).color)
        assertEquals(0f, page.toolbarTitle!!.alpha)

        // Close finishes the page.
        page.requireView().findViewById<View>(R.id.legends_close).performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun backgroundTakesTheMonthsColourOrPinkWithoutOne() {
        // Gives null for any view whose background is not a plain colour, so waitFor keeps polling
        // until all four views are coloured.
        fun LegendsCalendarFragment.backgrounds() = listOf(backgroundView1, backgroundView2, backgroundView3, backgroundView4)
            .map { (it!!.background as? ColorDrawable)?.color }

        // The colour is given as a hex string under the month's key.
        calendarServer.bgColors["2026-11"] = mapOf("hex" to "#FF2E7D32")
        val coloured = openCalendar("2026-11").page()
        waitFor { coloured.backgrounds().all { it == 0xFF2E7D32.toInt() } }

        // A month without a colour, or with one that does not resolve, falls back to the page's pink.
        val pink = coloured.resources.getColor(R.color.sushi_pink_900, null)
        val plain = openCalendar("2026-10").page()
        waitFor { plain.backgrounds().all { it == pink } }
        // A palette name the app cannot resolve must not throw; the page falls back to the same
        // pink.
        calendarServer.bgColors["2026-09"] = mapOf("color" to "no_such_palette", "shade" to "500")
        val unresolved = openCalendar("2026-09").page()
        waitFor { unresolved.backgrounds().all { it == pink } }
    }

    @Test
    fun emptyMonthToastsAndFailureShowsTheOverlay() {
        // No test adds events for March 2027, so the server answers with an empty month.
        val empty = openCalendar("2027-03").page()
        // An empty month still has two items: the header spanning all 100 columns, and a second
        // item spanning the fragment's spanCount.
        waitFor { empty.adapter!!.itemCount == 2 }
        assertEquals("No events in March 2027", ShadowToast.getTextOfLatestToast())
        assertEquals(100, (empty.recyclerView!!.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(0))
        assertEquals(empty.spanCount, (empty.recyclerView!!.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(1))

        // A month string that does not parse makes the load fail. The test waits until the
        // overlay's type is 1, then checks that the error text shows and the list and app bar are
        // hidden.
        val failed = openCalendar("not-a-month").page()
        waitFor { (failed.overlay as NitroOverlay).overlayType == 1 }
        assertEquals(View.VISIBLE, failed.overlay!!.visibility)
        assertEquals("Something went wrong", (failed.overlay as TextView).text)
        assertEquals(View.GONE, failed.recyclerView!!.visibility)
        assertEquals(View.GONE, failed.appBarLayout!!.visibility)
    }
}
