package com.library.zomato.ordering.searchv14

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.menucart.repo.SearchPageResponse
import com.library.zomato.ordering.searchv14.data.BillboardInfo
import com.library.zomato.ordering.searchv14.data.BillboardOverlayData
import com.library.zomato.ordering.searchv14.data.CounterContainer
import com.library.zomato.ordering.searchv14.data.CounterData
import com.library.zomato.ordering.searchv14.data.HeaderCounterData
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.android.zcommons.search.data.NavigationIconData
import com.zomato.android.zcommons.search.data.TopRightTextContainer
import com.zomato.library.locations.waitFor
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchPageTest {
    private val server = OrderingServer().start()

    @After
    fun stop() = server.stop()

    private fun open(query: String): SearchV14Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://search?q=$query"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(SearchV14Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun SearchV14Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun billboardHeaderAndPageColourRenderFromTheServersPage() {
        server.searchPages["biryani"] = SearchPageResponse(
            billboardInfo = BillboardInfo(
                image = ImageData(url = "http://127.0.0.1:9/billboard.png", aspectRatio = 2f),
                title = TextData("Biryani week").apply { alignment = "center" },
                subtitle = TextData("Up to 50% off"),
                overlayData = BillboardOverlayData(bottomStartTitle = TextData("Ends tonight")),
                headerCounterData = HeaderCounterData(true, CounterContainer(CounterData(1200))),
            ),
            pageBgColor = ColorData(hex = "#FFEEDD"),
            headerState = AutoSuggestionStateProviderData(
                title = TextData("Home"), subtitle = TextData("HSR Layout"),
                rightIcons = listOf(NavigationIconData(code = "search"), NavigationIconData(code = "mic", clickAction = ActionItemData("voice_search"))),
                topRightTextContainer = TopRightTextContainer(TextData("Offers"), ActionItemData("open_offers")),
            ),
        )
        val search = open("biryani")
        waitFor { search.text(R.id.billboard_title) == "Biryani week" }
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        assertEquals(View.VISIBLE, fragment.billboardLayout!!.visibility)
        assertEquals(View.GONE, fragment.billboardPlaceholderView!!.visibility)
        assertEquals(Gravity.CENTER, fragment.billboardTitle!!.gravity)
        assertEquals(fragment.resources.displayMetrics.widthPixels / 2, fragment.billboardImageView!!.layoutParams.height)
        assertEquals(View.VISIBLE, fragment.billboardOverlayContainer!!.visibility)
        assertEquals("Ends tonight", search.text(R.id.overlay_title))
        // The counter is started once the page is resumed and counts up to its value.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals("1,200", search.text(R.id.header_counter))
        assertEquals(0xFFFFEEDD.toInt(), (fragment.rootContainer!!.background as ColorDrawable).color)
        assertEquals("Home", search.text(R.id.location_title))
        assertEquals("HSR Layout", search.text(R.id.location_subtitle))
        assertEquals("search", search.text(R.id.header_right_icon))
        // The second icon has an action and shows.
        assertEquals(View.VISIBLE, search.requireViewById<View>(R.id.second_action).visibility)
        assertEquals(View.GONE, search.requireViewById<View>(R.id.third_action).visibility)
    }

    @Test
    fun aBillboardWithoutMediaIsDroppedAndAHiddenHeaderIsGone() {
        server.searchPages["plain"] = SearchPageResponse(
            billboardInfo = BillboardInfo(title = TextData("Nothing to show")),
            headerState = AutoSuggestionStateProviderData(title = TextData("Work"), shouldHideHeader = true),
        )
        val search = open("plain")
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        waitFor { fragment.getViewModel().billboardLD.value != null }
        assertEquals(View.GONE, fragment.billboardLayout!!.visibility)
        assertEquals(View.GONE, fragment.headerBackgroundView!!.visibility)
        assertEquals("", search.text(R.id.billboard_title))
        assertEquals(View.GONE, fragment.headerContainer!!.visibility)
        assertEquals(View.GONE, fragment.headerCounterView!!.visibility)
    }
}
