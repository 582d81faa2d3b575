/*
 * Drives the search page end to end under Robolectric. Each test fills OrderingServer's per-query
 * pages, restaurants or texts, then opens the search screen from a deep link through splash and
 * home. It then checks the views and the view model of the page's single SearchV14Fragment. Loads
 * that finish later are awaited with waitFor. Timed work, such as the header counter, is advanced
 * by idling the main looper for a set time.
 */
package com.library.zomato.ordering.searchv14

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.standins.StandIns
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.menucart.repo.MenuItemResponse
import com.library.zomato.ordering.menucart.repo.SearchPageResponse
import com.library.zomato.ordering.searchv14.data.BillboardInfo
import com.library.zomato.ordering.searchv14.data.BillboardMedia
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
import com.zomato.ui.lib.data.video.NetworkVideoData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchPageTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly started
     * server, and stop() shuts it after the test; entries put into it last only for that test.
     */
    private val server = OrderingServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Follows the real launch path: splash gets the search link with the query in q, and the
     * activity it starts is built as home. Home's next started activity is built as the search
     * screen. Each setup() runs an activity to resumed, and nextStartedActivity consumes the
     * intent, so the chain must be read in this order.
     */
    private fun open(query: String): SearchV14Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://search?q=$query"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(SearchV14Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Reads a TextView's current text by id; requireViewById throws if the id is absent, so a
     * missing view fails the test instead of yielding null.
     */
    private fun SearchV14Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun billboardHeaderAndPageColourRenderFromTheServersPage() {
        // The billboard has an image with aspect ratio 2, a centred title, an overlay and a header
        // counter of 1200. The page also sets a background colour and a header with a location,
        // two right icons and a top-right text.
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
        // The billboard title arrives only after the page response is loaded, so the test waits on
        // it before reading any other view.
        waitFor { search.text(R.id.billboard_title) == "Biryani week" }
        // single() fails unless the activity holds exactly one fragment, which pins the search
        // page as its only fragment.
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        assertEquals(View.VISIBLE, fragment.billboardLayout!!.visibility)
        assertEquals(View.GONE, fragment.billboardPlaceholderView!!.visibility)
        assertEquals(Gravity.CENTER, fragment.billboardTitle!!.gravity)
        // The image height is the width divided by the aspect ratio: with ratio 2 on a 320 px wide
        // screen the view is 160 px tall.
        assertEquals(fragment.resources.displayMetrics.widthPixels / 2, fragment.billboardImageView!!.layoutParams.height)
        assertEquals(View.VISIBLE, fragment.billboardOverlayContainer!!.visibility)
        assertEquals("Ends tonight", search.text(R.id.overlay_title))
        // The counter is started once the page is resumed and counts up to its value.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Two seconds on the main looper let the count-up finish; 1200 is shown with a thousands
        // separator as 1,200.
        assertEquals("1,200", search.text(R.id.header_counter))
        // The hex #FFEEDD carries no alpha, and the asserted 0xFFFFEEDD is that colour at full
        // opacity.
        assertEquals(0xFFFFEEDD.toInt(), (fragment.rootContainer!!.background as ColorDrawable).color)
        assertEquals("Home", search.text(R.id.location_title))
        assertEquals("HSR Layout", search.text(R.id.location_subtitle))
        // The first right icon is shown by its code text.
        assertEquals("search", search.text(R.id.header_right_icon))
        // The second icon has an action and shows.
        assertEquals(View.VISIBLE, search.requireViewById<View>(R.id.second_action).visibility)
        // Only two icons were sent, so the third slot stays gone.
        assertEquals(View.GONE, search.requireViewById<View>(R.id.third_action).visibility)
    }

    /**
     * Lays the list out in a 1000 by 2000 box so the adapter binds rows, then reads the first
     * child of each bound row as a TextView. measure(0, 0) passes unspecified specs of size 0, and
     * only rows that fit in the 2000 px height are counted.
     */
    private fun RecyclerView.texts(): List<String> {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return (0 until childCount).map { ((getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }

    @Test
    fun resultsFiltersAndTheBarsSuggestionsInTabsWithShimmerAndErrorOnAFailedQuery() {
        // Restaurant 1 has no biryani dish, and restaurant 2 has two dishes with biryani in the
        // name, one of them capitalised. Both of those dishes are expected to match the lowercase
        // query.
        server.restaurants[1] = OrderingServer.Restaurant("Spice Route", listOf(MenuItemResponse("p1", "Paneer tikka")))
        server.restaurants[2] = OrderingServer.Restaurant("Biryani House", listOf(MenuItemResponse("b1", "Chicken biryani"), MenuItemResponse("b2", "Veg Biryani")))
        server.texts.putAll(mapOf("dishesTab" to "Dishes", "restaurantsTab" to "Restaurants"))
        // The page carries two suggestion tabs and a filter container whose first item, Pure veg,
        // starts applied.
        server.searchPages["biryani"] = SearchPageResponse(
            tabs = BaseTabSnippet(listOf(BaseTabSnippetItem("Dishes"), BaseTabSnippetItem("Restaurants"))),
            filters = FilterObject.FilterContainer("filters", listOf(
                FilterObject.FilterItem("veg", TextData("Pure veg")).apply { isApplied = true },
                FilterObject.FilterItem("fast", TextData("Fast delivery")),
            )),
        )
        val search = open("biryani")
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        // Three rows are expected: the two matching dishes, then the one restaurant whose name
        // matches. Spice Route and Paneer tikka match nothing.
        waitFor { fragment.getListAdapter().itemCount == 3 }
        assertEquals(listOf("Chicken biryani", "Veg Biryani", "Biryani House"), fragment.resultsView!!.texts())
        // With results on screen the suggestions are hidden.
        assertEquals(View.GONE, fragment.suggestionsContainer!!.visibility)

        // The filters button opens the sheet; clear-all unticks the applied filter and closes it.
        assertEquals("Filters", fragment.filterButton!!.text.toString())
        // The click only schedules the sheet's fragment transaction; idling the looper commits it
        // before the sheet is looked up.
        fragment.filterButton!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<FilterV14Fragment>().single()
        // Clear-all is taken to be the last child of the sheet's content view.
        val clearAll = (sheet.contentView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        clearAll.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Clearing writes back to the view model's filter list, and the sheet is removed from the
        // child fragment manager.
        assertEquals(false, fragment.getViewModel().filters!!.filterItemList!![0].isApplied)
        assertEquals(emptyList<Any>(), fragment.childFragmentManager.fragments.filterIsInstance<FilterV14Fragment>())

        // A tap on the bar opens the suggestions in the page's tabs, the first tab chosen.
        fragment.getSearchBar()!!.performClick()
        // The suggestions fragment sits in the suggestions container of the page's child fragment
        // manager.
        val tabs = fragment.childFragmentManager.findFragmentById(R.id.suggestions_container) as AutoSuggestionTabsFragment
        assertEquals(View.VISIBLE, tabs.tabSnippetView!!.visibility)
        assertEquals(listOf("Dishes", "Restaurants"), (0 until tabs.tabSnippetView!!.tabCount).map { tabs.tabSnippetView!!.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.viewPager!!.currentItem)
        // Finds the Dishes tab's page by its tab argument. singleOrNull returns null while the
        // pager has not yet created that page, so waitFor can poll it.
        fun dishes() = tabs.childFragmentManager.fragments.filterIsInstance<AutoSuggestionV14Fragment>().singleOrNull { it.arguments?.getString("tab") == "Dishes" }
        // Two suggestions are expected under Dishes: the two dish names matching biryani, with the
        // restaurant left out.
        waitFor { dishes()?.adapter?.itemCount == 2 }
        val dishes = dishes()!!
        assertEquals(listOf("Chicken biryani", "Veg Biryani"), dishes.searchRecyclerView.texts())

        // A query that fails: shimmer while it loads, then the error state in place of the earlier suggestions.
        server.stop()
        // The page's first child is the shimmer and its second the error view.
        val page = dishes.requireView() as ViewGroup
        // Setting the bar's text starts a new query against the stopped server.
        fragment.getSearchBar()!!.setText("biryani rice")
        // The shimmer shows at once, before the failing request returns.
        assertEquals(View.VISIBLE, page.getChildAt(0).visibility)
        waitFor { page.getChildAt(1).visibility == View.VISIBLE }
        assertEquals(View.GONE, page.getChildAt(0).visibility)
        // After the error the list binds no rows, so the earlier suggestions are gone.
        assertEquals(emptyList<String>(), dishes.searchRecyclerView.texts())
    }

    /** A misspelt query matches nothing: a page without results, not the error, whose bar stays on screen (no billboard collapses the header). */
    @Test
    fun aQueryWithNoMatchShowsAPageWithoutResults() {
        // Only a restaurant with a biryani dish exists, so the misspelt query biryanni matches
        // nothing.
        server.restaurants[2] = OrderingServer.Restaurant("Biryani House", listOf(MenuItemResponse("b1", "Chicken biryani")))
        val fragment = open("biryanni").supportFragmentManager.fragments.single() as SearchV14Fragment
        // A non-null results value means the query finished, even though it holds no rows.
        waitFor { fragment.getViewModel().resultsLD.value != null }
        assertEquals(0, fragment.getListAdapter().itemCount)
        // No suggestions fragment is added, which tells a finished empty search apart from a
        // failed one.
        assertEquals(null, fragment.childFragmentManager.findFragmentById(R.id.suggestions_container))
        // A second of idle time lets header animations settle before checking that part of the
        // search bar lies inside the window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(true, fragment.getSearchBar()!!.getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun aPageThatCannotBeLoadedOpensTheSuggestionsWithTheError() {
        // Stopping the server before opening makes the page request fail.
        server.stop()
        val search = open("biryani")
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        // On failure the page adds the suggestions fragment to the container. The test waits for
        // it to appear and then for its error view, the second child, to become visible.
        waitFor { fragment.childFragmentManager.findFragmentById(R.id.suggestions_container) != null }
        val page = fragment.childFragmentManager.findFragmentById(R.id.suggestions_container)!!.requireView() as ViewGroup
        waitFor { page.getChildAt(1).visibility == View.VISIBLE }
    }

    /** The data file's salad page: its billboard has no media and is dropped; the salad dishes of its restaurants show. */
    @Test
    fun theDataFilesSaladPageShowsItsResults() {
        // StandIns.start() is called before opening so that the salad page comes from its data;
        // one result row is expected.
        StandIns.start()
        val fragment = open("salad").supportFragmentManager.fragments.single() as SearchV14Fragment
        waitFor { fragment.getListAdapter().itemCount == 1 }
        assertEquals(listOf("Quinoa salad"), fragment.resultsView!!.texts())
        assertEquals(View.GONE, fragment.billboardLayout!!.visibility)
    }

    @Test
    fun aTapOnTheBillboardsVideoRunsTheBillboardsAction() {
        // The billboard holds only a video and a click action, with no image or text.
        server.searchPages["shows"] = SearchPageResponse(billboardInfo = BillboardInfo(
            media = BillboardMedia(video = NetworkVideoData("http://127.0.0.1:9/billboard.mp4", 2f)),
            clickAction = ActionItemData("open_offers"),
        ))
        val search = open("shows")
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        // The video view exists only once the billboard is bound, so its non-null value is the
        // wait condition.
        waitFor { fragment.billboardVideoView != null }
        fragment.billboardVideoView!!.performClick()
        // The tap is reported through the view model's action LiveData, carrying the billboard's
        // action type.
        assertEquals("open_offers", fragment.getViewModel().actionLD.value?.actionType)
    }

    @Test
    fun aBillboardWithoutMediaIsDroppedAndAHiddenHeaderIsGone() {
        // The billboard has a title but no image or media, and the header asks to be hidden.
        server.searchPages["plain"] = SearchPageResponse(
            billboardInfo = BillboardInfo(title = TextData("Nothing to show")),
            headerState = AutoSuggestionStateProviderData(title = TextData("Work"), shouldHideHeader = true),
        )
        val search = open("plain")
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        // A non-null billboard value shows the response was applied, so the hidden views below
        // come from binding and not from a load still running.
        waitFor { fragment.getViewModel().billboardLD.value != null }
        assertEquals(View.GONE, fragment.billboardLayout!!.visibility)
        assertEquals(View.GONE, fragment.headerBackgroundView!!.visibility)
        // The dropped billboard's title is left empty instead of showing the sent text.
        assertEquals("", search.text(R.id.billboard_title))
        assertEquals(View.GONE, fragment.headerContainer!!.visibility)
        // With no header counter in the data, the counter view is gone too.
        assertEquals(View.GONE, fragment.headerCounterView!!.visibility)
    }
}
