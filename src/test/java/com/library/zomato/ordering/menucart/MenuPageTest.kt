/*
 * Drives the menu page end to end under Robolectric. Each test registers a restaurant on a local
 * ordering server under its restaurant id, then follows a deep link from the splash screen through
 * the home screen into the menu activity, and waits for the menu to render. Assertions then cover
 * the category list and rail, the floating buttons, server colours, the checkout bar, search,
 * add-on suggestions, the cart and the retry after a failed load. A fresh server is started before
 * every test and stopped after it, so one test's restaurants never reach another. The shared dish
 * and category lists are read-only, and tests extend them with new lists.
 */
package com.library.zomato.ordering.menucart

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.CheckoutViewColorConfig
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.menucart.helpers.MenuOfflineSearchConfig
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.MenuSearchBar
import com.library.zomato.ordering.menucart.views.MenuSearchFragment
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.data.MenuInfo
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabButtonData
import com.library.zomato.ordering.fab.MenuFabImageData
import com.library.zomato.ordering.fab.MenuFabListConfigData
import com.library.zomato.ordering.fab.MenuFabUtils
import com.library.zomato.ordering.fab.MenuFabListView
import com.library.zomato.ordering.menucart.repo.MenuCategoryResponse
import com.library.zomato.ordering.menucart.repo.MenuItemResponse
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.search.events.viewModel.TaskRunnable
import org.junit.After
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.menucart.viewmodels.MenuCartInteractions
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tests idle the main looper themselves, so posted UI work and LiveData deliveries run only at
 * those points.
 */
@RunWith(RobolectricTestRunner::class)
class MenuPageTest {

    /**
     * This is assigned in setUp before each test, so every helper and test body can use it.
     */
    private lateinit var server: OrderingServer
    /**
     * Tests that need more dishes build new lists with +, leaving this one-dish menu unchanged for
     * the others.
     */
    private val menu = listOf(MenuItemResponse("p1", "Paneer", 200.0))
    /**
     * The order matters: assertions expect "Starters" before "Mains" and expect c1 to be selected
     * first.
     */
    private val categories = listOf(MenuCategoryResponse("c1", "Starters"), MenuCategoryResponse("c2", "Mains"))

    @Before
    fun setUp() {
        // start() returns the server itself, so it can be assigned in one step.
        server = OrderingServer().start()
    }

    @After
    fun tearDown() = server.stop()

    private fun openMenu(resId: Int, query: String = "", loaded: (MenuCartActivity) -> Boolean = { it.requireViewById<RecyclerView>(R.id.menu_items).childCount > 0 }): MenuCartActivity {
        // setup() takes the splash activity through create, start and resume, so it handles the
        // link and starts its next screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://menu?res_id=$resId$query"))).setup().get()
        // nextStartedActivity is the intent the splash screen fired. Building the home screen from
        // it reproduces the real hop, and the next line does the same for the menu.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The activity is returned only after the readiness check passes, so callers can read
        // views and fragments straight away.
        return Robolectric.buildActivity(MenuCartActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { waitFor { loaded(it) } }
    }

    /**
     * Each round idles the main looper to run posted UI work, checks the condition, then sleeps 10
     * ms so background loading can progress. After 2000 rounds, which is at least 20 s of sleep,
     * it fails. The same message is used for every condition.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("menu not loaded")
    }

    @Test
    fun aDineInTablesLinkOpensTheSubOrderCartOverTheMenu() {
        // The restaurant must be registered before openMenu, because loading the menu reads it
        // from the server.
        server.restaurants[14] = OrderingServer.Restaurant("Table Nine", menu)
        // The link's dine_suborder=1 reaches the sheet through LiveDataObserver #1.
        val activity = openMenu(14, "&dine_suborder=1")
        // The is-check is false both for a missing fragment and for one of another type.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DineSuborderCartFragment") is DineSuborderCartFragment)
    }

    @Test
    fun aMenuThatFailedToLoadLoadsAgainFromItsRetry() {
        // The lambda looks the view up again on each call, so it works both before and after the
        // retry.
        val title = { activity: MenuCartActivity -> activity.requireViewById<TextView>(R.id.menu_res_name) }
        // No restaurant 13 is registered yet. A failed load renders no rows, so the test waits for
        // the title's retry text instead.
        val activity = openMenu(13) { title(it).text.toString() == "Could not load. Tap to retry" }
        assertNull(activity.supportFragmentManager.findFragmentByTag("DineSuborderCartFragment"))
        // The restaurant is registered only now, so the next request made by the retry succeeds.
        server.restaurants[13] = OrderingServer.Restaurant("Late Kitchen", menu)
        // The retry asks the activity for the menu again (SwitchingObserver #0): a new menu page loads it.
        title(activity).performClick()
        waitFor { activity.requireViewById<RecyclerView>(R.id.menu_items).childCount > 0 }
        assertEquals("Late Kitchen", title(activity).text.toString())
    }

    /**
     * Collects the text of direct TextView children in order. Children of other view types are
     * skipped through the safe cast and mapNotNull.
     */
    private fun texts(group: LinearLayout) = (0 until group.childCount).mapNotNull { (group.getChildAt(it) as? TextView)?.text?.toString() }

    @Test
    fun categoryButtonListsTheCategoriesAndStylesTheV4Button() {
        // The text colour is white and the background is #123456, with V4 switched on and a
        // separate image for the closed button and for the list.
        val button = MenuFabButtonData(
            "Browse menu", ColorData(hex = "#FFFFFF"), ColorData(hex = "#123456"), shouldShowFabV4 = true,
            fabImageData = MenuFabImageData(ImageData("http://img/closed")), fabListConfigData = MenuFabListConfigData(ImageData("http://img/list")),
        )
        server.restaurants[4] = OrderingServer.Restaurant("Spice Route", menu, categories = categories, menuInfo = MenuInfo(menuFabButtonData = button))
        val activity = openMenu(4)
        val list = activity.requireViewById<MenuFabListView>(R.id.fab_list_view)
        // The list has one TextView row per category, in server order.
        assertEquals(listOf("Starters", "Mains"), texts(list))
        // The first category is selected by its id, c1.
        assertEquals("c1", list.selectedMenuId)
        assertTrue(list.getChildAt(0).isSelected)
        // The rail's pills mirror the list's categories and their order.
        assertEquals(listOf("Starters", "Mains"), pills(activity).map { it.text.toString() })
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.fab_container).visibility)
        // On a delivery menu the V4 button stands for the category button, which hides.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.menu_fab).visibility)
        // The V4 button takes the server's text and colours, and opens and closes the list.
        val v4 = activity.requireViewById<View>(R.id.fab_v4_layout)
        assertEquals(View.VISIBLE, v4.visibility)
        assertEquals("Browse menu", activity.requireViewById<TextView>(R.id.fab_text).text.toString())
        // 0xFFFFFFFF is a Long literal in Kotlin. toInt() turns it into -1, the ARGB int for
        // opaque white that currentTextColor returns.
        assertEquals(0xFFFFFFFF.toInt(), activity.requireViewById<TextView>(R.id.fab_text).currentTextColor)
        // The V4 background is a GradientDrawable, and its fill is read through the
        // ColorStateList's default colour.
        assertEquals(0xFF123456.toInt(), (v4.background as GradientDrawable).color!!.defaultColor)
        // The list's own button is styled too, but stays invisible while the V4 button stands in for it.
        val holder = list.viewHolder!!
        assertTrue(holder.isShown)
        assertEquals(View.INVISIBLE, holder.container.visibility)
        assertEquals(View.GONE, holder.arrow.visibility)
        assertEquals("Browse menu", holder.titleText!!.text.toString())
        assertEquals("http://img/closed", holder.container.contentDescription)
        // Both server images are prefetched, and each URL is mapped to the pair of numbers
        // recorded for it.
        assertEquals(mapOf("http://img/closed" to (32 to 24), "http://img/list" to (7 to 156)), MenuFabUtils.prefetched)
        // The list starts closed.
        assertEquals(View.GONE, list.getChildAt(0).visibility)
        // Each click toggles the list: open, then closed again.
        v4.performClick()
        assertEquals(View.VISIBLE, list.getChildAt(0).visibility)
        v4.performClick()
        assertEquals(View.GONE, list.getChildAt(0).visibility)
        // The hidden category button still receives the server's text.
        assertEquals("Browse menu", activity.requireViewById<MenuFab>(R.id.menu_fab).text.toString())
    }

    /** The category rail's pills, as laid out. */
    private fun pills(activity: MenuCartActivity): List<TextView> {
        val rail = activity.requireViewById<RecyclerView>(R.id.menu_subcategory_rail)
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the !! assumes every pill is bound, which holds for two categories.
        return (0 until rail.adapter!!.itemCount).map { rail.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
    }

    @Test
    fun theRailSelectsTheCategoryTheMenuIsAt() {
        // This builds 80 dishes, 40 per category, with ids c1-1 to c1-40 and then c2-1 to c2-40.
        // Positions 0 to 39 are starters, so the first main, c2-1, sits at position 40.
        val dishes = categories.flatMap { c -> (1..40).map { MenuItemResponse("${c.id}-$it", "${c.name} dish $it", 100.0, categoryId = c.id) } }
        // Button data with only a text leaves V4 off, so the list's own button is used.
        server.restaurants[5] = OrderingServer.Restaurant("Spice Route", dishes, categories = categories, menuInfo = MenuInfo(menuFabButtonData = MenuFabButtonData("Browse menu")))
        val activity = openMenu(5)
        val list = activity.requireViewById<RecyclerView>(R.id.menu_items)
        val selected = { pills(activity).filter { it.isSelected }.map { it.text.toString() } }
        // The menu opens at its first category, whose pill is selected.
        assertEquals(listOf("Starters"), selected())
        // A tapped pill scrolls the menu to its first dish, and the selection moves to it (e_2 kind 7).
        pills(activity)[1].performClick()
        // The scroll to the category is posted, so the looper is idled before reading positions.
        shadowOf(Looper.getMainLooper()).idle()
        // Position 40 is c2-1, the first Mains dish, now at the top.
        assertEquals(40, (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(listOf("Mains"), selected())
        // The selected pill turns its text opaque white.
        assertEquals(0xFFFFFFFF.toInt(), pills(activity)[1].currentTextColor)
        // Scrolled back up by the user, the menu is at the starters again.
        list.scrollBy(0, -10000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Starters"), selected())
        // One category button shows, the list's own (a delivery menu's): it opens and closes the list.
        val categories = activity.requireViewById<MenuFabListView>(R.id.fab_list_view)
        val button = categories.viewHolder!!.container
        // menu_fab and fab_v4_layout are both gone, leaving only the list's own button.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.menu_fab, R.id.fab_v4_layout).map { activity.requireViewById<View>(it).visibility })
        assertTrue(button.isShown)
        button.performClick()
        assertEquals(View.VISIBLE, categories.getChildAt(0).visibility)
        button.performClick()
        assertEquals(View.GONE, categories.getChildAt(0).visibility)
        // A category picked in the list scrolls the menu to it too, and the list closes.
        button.performClick()
        // Child 1 is the "Mains" row.
        categories.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40, (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(listOf("Mains"), selected())
        assertEquals(View.GONE, categories.getChildAt(0).visibility)
    }

    @Test
    fun withoutCategoriesOrV4TheListAndButtonsHide() {
        // This restaurant has categories but no menuInfo, so it has no button data and no V4 flag.
        server.restaurants[6] = OrderingServer.Restaurant("Tandoor", menu, categories = categories)
        val activity = openMenu(6)
        // Categories but no V4 setting: the list shows, the V4 button does not.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.fab_v4_layout).visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.fab_container).visibility)
        val list = activity.requireViewById<MenuFabListView>(R.id.fab_list_view)
        assertEquals(false, list.viewHolder!!.isShown)
        // Without button data the list's button falls back to its own text and colours, and the list hides.
        assertEquals("Menu", list.viewHolder!!.titleText!!.text.toString())
        // 0xFF1C1C1C is the button's own fallback fill when the server sends no colour.
        assertEquals(0xFF1C1C1C.toInt(), (list.viewHolder!!.container.background as GradientDrawable).color!!.defaultColor)
        assertEquals(View.GONE, list.visibility)

        // Restaurant 8 has neither categories nor menuInfo, so every category control hides.
        server.restaurants[8] = OrderingServer.Restaurant("Dosa Hut", menu)
        val empty = openMenu(8)
        assertEquals(View.GONE, empty.requireViewById<View>(R.id.fab_container).visibility)
        assertEquals(View.GONE, empty.requireViewById<View>(R.id.fab_v4_layout).visibility)
        assertEquals(View.GONE, empty.requireViewById<View>(R.id.menu_fab).visibility)
        // Once the menu is in, its filter row takes its defaults and a refresh is pending (ActionRunnable#1).
        val fragment = empty.supportFragmentManager.findFragmentByTag(MenuFragment.TAG) as MenuFragment
        // The !! requires the fragment's view model to exist once the menu has loaded.
        assertTrue(fragment.viewModel!!.filterVisible)
        assertTrue(fragment.pendingRefresh)
    }

    @Test
    fun theListIsSetUpOnceTheColoursApplyAndTheBarsOpenSearchAndCart() {
        // The checkout bar gets #AA0000 and the page background gets #00AA00.
        val colors = MenuColorConfig(checkoutViewColorConfig = CheckoutViewColorConfig(ColorData(hex = "#AA0000")), pageBgColor = ColorData(hex = "#00AA00"))
        val searchBar = MenuOfflineSearchConfig.BottomSearchBarData(placeholder = TextData("Search dishes"))
        server.restaurants[9] = OrderingServer.Restaurant(
            "Spice Route", menu + MenuItemResponse("n1", "Naan", 40.0), menuInfo = MenuInfo(menuColorConfig = colors, menuOfflineSearchConfig = MenuOfflineSearchConfig(MenuOfflineSearchConfig.V2Config(searchBar))),
        )
        val activity = openMenu(9)
        val fragment = activity.supportFragmentManager.findFragmentByTag(MenuFragment.TAG) as MenuFragment
        val list = activity.requireViewById<RecyclerView>(R.id.menu_items)
        val adapter = list.adapter!!
        // Two rows, one for each dish.
        assertEquals(2, adapter.itemCount)
        // The count is kept so the next assertion can show that re-applying items adds no
        // decorations.
        assertEquals(3, list.itemDecorationCount)
        // A later list is applied to the same adapter, without decorations stacking up.
        fragment.viewModel!!.universalItemsLD.value = arrayListOf(MenuItemData("p1", "Paneer", 200.0))
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame checks that the very same adapter instance is kept, not an equal one.
        assertSame(adapter, list.adapter)
        assertEquals(3, list.itemDecorationCount)
        assertEquals(1, adapter.itemCount)
        // The app bar takes the page background colour.
        assertEquals(0xFF00AA00.toInt(), (activity.requireViewById<View>(R.id.menu_app_bar).background as ColorDrawable).color)
        val checkout = activity.requireViewById<TextView>(R.id.menu_checkout_bar)
        // The reset empties the cart, and the checkout bar hides; the menu's view model tracks it with the restaurant's id.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.requireViewById<View>(R.id.menu_reset).performClick()
        assertTrue(activity.cartRepo.selectedItems.isEmpty())
        // The last tracked event is the reset's name followed by the restaurant id, "9".
        assertEquals(listOf("MenuResetTapped", "9"), AnalyticsTracker.events.last())
        assertEquals(View.GONE, checkout.visibility)
        // Adding one dish again brings the bar back with a count of 1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("1 items · View cart", checkout.text.toString())
        // The checkout bar uses the checkout colour config's #AA0000.
        assertEquals(0xFFAA0000.toInt(), (checkout.background as ColorDrawable).color)
        // The keyboard (as the window's insets report it) moves the checkout bar aside until it closes (SwitchObserver #4).
        activity.keyboardShown.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, checkout.visibility)
        activity.keyboardShown.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, checkout.visibility)
        // The bottom search bar shows its placeholder; a tap opens the menu's search over it.
        val search = activity.requireViewById<MenuSearchBar>(R.id.menu_search_bar)
        assertEquals(View.VISIBLE, search.visibility)
        // The placeholder TextData from the search config becomes the field's hint.
        assertEquals("Search dishes", search.editText.hint.toString())
        search.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The search page is a child of the menu fragment, so it is looked up there rather than in
        // the activity's manager.
        val searchPage = fragment.childFragmentManager.findFragmentByTag(MenuSearchFragment.TAG) as MenuSearchFragment
        searchPage.requireView().findViewById<View>(R.id.menu_search_close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag(MenuSearchFragment.TAG))
        // The menu's state follows whether a page covers it (LiveDataObserver #3).
        val interactions = fragment.get(MenuCartInteractions::class.java)!!
        assertTrue(interactions.isMenuOpen)
        checkout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(CartFragment.TAG) is CartFragment)
        assertFalse(interactions.isMenuOpen)
        // Back pops the cart, which uncovers the menu again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(interactions.isMenuOpen)
    }

    @Test
    fun theCheckoutBarKeepsClearOfTheSearchBar() {
        val searchBar = MenuOfflineSearchConfig.BottomSearchBarData(placeholder = TextData("Search dishes"))
        server.restaurants[10] = OrderingServer.Restaurant("Spice Route", menu, menuInfo = MenuInfo(menuOfflineSearchConfig = MenuOfflineSearchConfig(MenuOfflineSearchConfig.V2Config(searchBar))))
        server.restaurants[11] = OrderingServer.Restaurant("Naan Stop", menu)
        // The space under the (shown) bar in its holder, once the bar's margin (TaskDispatcher #24) is set.
        val space = { activity: MenuCartActivity ->
            val bar = activity.requireViewById<View>(R.id.menu_checkout_bar)
            waitFor { (bar.layoutParams as ConstraintLayout.LayoutParams).bottomMargin > 0 }
            activity.requireViewById<RecyclerView>(R.id.menu_items).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (bar.parent as View).height - bar.bottom
        }
        // The base gap below the checkout bar is the dimen_16 resource.
        val spacing = { activity: MenuCartActivity -> activity.resources.getDimensionPixelSize(R.dimen.dimen_16) }
        // The bar makes room for the bottom search bar only when the menu has one.
        val withoutSearch = openMenu(11)
        assertEquals(spacing(withoutSearch), space(withoutSearch))
        val activity = openMenu(10)
        // With a search bar, the gap grows by size_70 on top of dimen_16.
        assertEquals(spacing(activity) + activity.resources.getDimensionPixelSize(R.dimen.size_70), space(activity))
    }

    @Test
    fun aCuratedMenuRefreshShowsTheServersNewRows() {
        server.restaurants[12] = OrderingServer.Restaurant("Spice Route", menu)
        val activity = openMenu(12)
        val model = (activity.supportFragmentManager.findFragmentByTag(MenuFragment.TAG) as MenuFragment).viewModel!!
        // The new two-dish menu is registered before the refresh, so the refresh fetches it.
        server.restaurants[12] = OrderingServer.Restaurant("Spice Route", menu + MenuItemResponse("n1", "Naan", 40.0))
        // Refreshing (TaskRunnable #25) sends its source; the rows follow the new menu.
        model.saddleMenuModel.curatorModel = menu
        // The runnable is built from the model and run on the test thread; its rows arrive through
        // the server, hence the wait below.
        TaskRunnable(model, 25).run()
        // The adapter may be absent while loading, so the check uses ?. and compares with == 2.
        waitFor { activity.requireViewById<RecyclerView>(R.id.menu_items).adapter?.itemCount == 2 }
        assertEquals(true, model.zoomForwarder.value)
    }

    @Test
    fun theSearchPageListsTheMenusMatchingDishesWhichAddToTheCart() {
        val searchBar = MenuOfflineSearchConfig.BottomSearchBarData(placeholder = TextData("Search dishes"))
        // For the query "naan", Naan and Garlic naan both match, and Paneer does not.
        val dishes = menu + MenuItemResponse("n1", "Naan", 40.0) + MenuItemResponse("g1", "Garlic naan", 60.0)
        server.restaurants[10] = OrderingServer.Restaurant("Spice Route", dishes, menuInfo = MenuInfo(menuOfflineSearchConfig = MenuOfflineSearchConfig(MenuOfflineSearchConfig.V2Config(searchBar))))
        val activity = openMenu(10)
        activity.requireViewById<MenuSearchBar>(R.id.menu_search_bar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(MenuFragment.TAG) as MenuFragment
        val page = (fragment.childFragmentManager.findFragmentByTag(MenuSearchFragment.TAG) as MenuSearchFragment).requireView()
        // The page's search runnable (ActionRunnable #2) shows its field, with the menu's placeholder.
        val input = page.findViewById<android.widget.EditText>(R.id.menu_search_input)
        assertEquals(View.VISIBLE, input.visibility)
        assertEquals("Search dishes", input.hint.toString())
        // A dish name, in any case and with a stray space, lists the menu's matching dishes; a tap adds one to the cart.
        input.setText("NAAN ")
        val results = page.findViewById<RecyclerView>(R.id.menu_search_results)
        // Measuring and laying out are needed so the results have bound view holders; otherwise
        // findViewHolderForAdapterPosition returns null.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 2000)
        // Matches keep the menu's order: Naan, then Garlic naan.
        assertEquals(listOf("Naan", "Garlic naan"), (results.adapter as UniversalAdapter).items.map { (it as MenuItemData).name })
        // Position 1 is Garlic naan, so the cart ends up holding only g1.
        results.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("g1"), activity.cartRepo.selectedItems.keys.toList())
        assertEquals("1 items · View cart", activity.requireViewById<TextView>(R.id.menu_checkout_bar).text.toString())
    }

    @Test
    fun aDishAddedFromTheSearchOffersItsAddOnsWhoseCheckoutOpensTheCart() {
        val searchBar = MenuOfflineSearchConfig.BottomSearchBarData(placeholder = TextData("Search dishes"))
        // The dosa lists two add-ons, but only l1 is on the menu, so one suggestion row is
        // expected.
        val dishes = menu + MenuItemResponse("d1", "Masala dosa", 120.0, addOns = listOf("l1", "x9")) + MenuItemResponse("l1", "Mango lassi", 90.0)
        server.restaurants[15] = OrderingServer.Restaurant("Spice Route", dishes, menuInfo = MenuInfo(menuOfflineSearchConfig = MenuOfflineSearchConfig(MenuOfflineSearchConfig.V2Config(searchBar))))
        val activity = openMenu(15)
        activity.requireViewById<MenuSearchBar>(R.id.menu_search_bar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(MenuFragment.TAG) as MenuFragment
        val search = fragment.childFragmentManager.findFragmentByTag(MenuSearchFragment.TAG) as MenuSearchFragment
        // "dosa" matches only Masala dosa, which becomes result position 0.
        search.requireView().findViewById<android.widget.EditText>(R.id.menu_search_input).setText("dosa")
        // Laying out is needed for the same reason as the search results, with a 1000 px tall
        // list.
        val layout = { list: RecyclerView ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1000)
        }
        val results = search.requireView().findViewById<RecyclerView>(R.id.menu_search_results)
        layout(results)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dosa is in the cart, and its add-ons (the one the menu has) are offered over the search (TaskDispatcher #25).
        assertEquals(listOf("d1"), activity.cartRepo.selectedItems.keys.toList())
        // The add-on sheet hangs off the search fragment's own child manager.
        val sheet = search.childFragmentManager.findFragmentByTag("AddOnRecommendationFragment") as AddOnRecommendationFragment
        val sheetView = sheet.requireView() as LinearLayout
        // The sheet's first TextView is its heading, naming the dish that was added.
        assertEquals(listOf("Goes well with Masala dosa"), texts(sheetView).take(1))
        val rows = sheet.recyclerView!!
        layout(rows)
        // One row: l1 is shown, and x9 is not on the menu.
        assertEquals(1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking the lassi adds one add-on worth 90.0 to the sheet's summary.
        assertEquals("1 added · 90.0", sheetView.findViewById<TextView>(R.id.add_on_summary).text.toString())
        // Its checkout closes the search and opens the cart, which keeps both dishes.
        sheetView.findViewById<TextView>(R.id.add_on_checkout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag(MenuSearchFragment.TAG))
        assertTrue(activity.supportFragmentManager.findFragmentByTag(CartFragment.TAG) is CartFragment)
        // The cart holds the dosa from the search and the lassi from the sheet.
        assertEquals(setOf("d1", "l1"), activity.cartRepo.selectedItems.keys)
    }
}
