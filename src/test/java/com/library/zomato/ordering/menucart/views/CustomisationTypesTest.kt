/*
 * Tests for how the menu opens and handles a dish according to its customisation type: box_menu,
 * edv, healthy, or none. A local OrderingServer serves restaurant 31, and each test follows a deep
 * link through the splash and home screens into the menu. Each test then opens one dish with
 * openItem, taps rows with tapRow and reads the running total from the add button with price().
 * Because server replies arrive off the main thread, idleUntil runs the main looper until the
 * expected view appears. Results are checked on the page's views and in the activity's cartRepo.
 */
package com.library.zomato.ordering.menucart.views

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.menucart.repo.CustomisationGroupResponse
import com.library.zomato.ordering.menucart.repo.CustomisationOptionResponse
import com.library.zomato.ordering.menucart.repo.MenuItemResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The box-menu, deal and healthy customisation pages, opened from the menu by the item's customisation type. */
@RunWith(RobolectricTestRunner::class)
class CustomisationTypesTest {

    /**
     * A new server is started in setUp and stopped in tearDown, so no test sees restaurants left
     * by another test.
     */
    private lateinit var server: OrderingServer
    /**
     * The box group is required, so a dish that uses it cannot be added until a box is picked;
     * Small adds 0.0 and Big adds 150.0 to the base price.
     */
    private val box = CustomisationGroupResponse("box", "Box", required = true, options = listOf(
        CustomisationOptionResponse("small", "Small box", 0.0), CustomisationOptionResponse("big", "Big box", 150.0),
    ))
    /**
     * Extras is optional and has a single option, Dip, priced 20.0.
     */
    private val extras = CustomisationGroupResponse("extras", "Extras", options = listOf(CustomisationOptionResponse("dip", "Dip", 20.0)))

    @Before
    fun setUp() {
        // start() returns the server itself, so the started instance can be stored directly.
        server = OrderingServer().start()
        // Key 31 matches res_id=31 in the deep link that openItem uses; menu positions 0 to 3
        // follow this list's order, and the tests rely on that order.
        server.restaurants[31] = OrderingServer.Restaurant("Bowl House", listOf(
            MenuItemResponse("b1", "Dessert box", 100.0, groups = listOf(box, extras), customisationType = "box_menu"),
            MenuItemResponse("d1", "Two for one", 300.0, groups = listOf(box), customisationType = "edv",
                popup = PopupObject("Leave this deal?", "Leave", "Stay")),
            MenuItemResponse("h1", "Green bowl", 250.0, groups = listOf(box, extras), customisationType = "healthy"),
            MenuItemResponse("p1", "Plain bowl", 200.0, groups = listOf(box)),
        ))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs the main looper up to 2000 times, 10 ms apart, which is about 20 seconds in all. It
     * returns as soon as condition holds and fails the test if the condition never holds.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** From the app's start to the restaurant's menu, then the tap on the dish at [position], which opens its page. */
    private fun openItem(position: Int): MenuCartActivity {
        // Robolectric does not launch started activities by itself, so each next activity is built
        // by hand from the intent the previous one started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://menu?res_id=31"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val activity = Robolectric.buildActivity(MenuCartActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val menu = activity.requireViewById<RecyclerView>(R.id.menu_items)
        // The menu rows arrive from the server, and an empty list has no view holder to click.
        idleUntil { menu.childCount > 0 }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The page counts as open once its customisation list has bound its first row.
        idleUntil { activity.page()?.view?.findViewById<RecyclerView>(R.id.customisation_list)?.findViewHolderForAdapterPosition(0) != null }
        return activity
    }

    /**
     * Returns null once the dish's page has closed, which the tests use to tell that add or back
     * took effect.
     */
    private fun MenuCartActivity.dishView() = supportFragmentManager.findFragmentByTag(EDVFragment.TAG)

    /**
     * singleOrNull gives null when there are zero or several child fragments, and the cast is
     * nullable, so page() can be called before the page exists.
     */
    private fun MenuCartActivity.page() = dishView()?.childFragmentManager?.fragments?.singleOrNull() as MenuCustomizationFragment?

    private fun MenuCartActivity.tapRow(text: String) {
        val list = requireViewById<RecyclerView>(R.id.customisation_list)
        // Idles first so the list rebinds after the previous tap before it is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        // Lays the list out at 1080 by 5000 px so that rows which would sit below a normal screen
        // also get view holders; otherwise the !! below would throw for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it is TextView && it.text.startsWith(text) }.performClick()
    }

    /**
     * The add button's label carries the current total, for example "Add item 120.0".
     */
    private fun MenuCartActivity.price() = requireViewById<TextView>(R.id.customisation_add).text.toString()

    @Test
    fun aBoxMenusTitleFollowsTheBoxPicked() {
        // Position 0 is the box_menu dish, Dessert box, which has a base price of 100.0.
        val activity = openItem(0)
        val page = activity.page() as BoxMenuCustomizationFragment
        assertEquals("Dessert box", page.titleTextView!!.text.toString())
        activity.tapRow("Big box")
        assertEquals("Big box", page.titleTextView!!.text.toString())
        // An add-on leaves the title to the box.
        activity.tapRow("Extras")
        // The Dip row is only tapped after the Extras row has been tapped.
        activity.tapRow("Dip")
        activity.tapRow("Small box")
        assertEquals("Small box", page.titleTextView!!.text.toString())
        // The base of 100.0, plus 0.0 for the small box and 20.0 for the dip, gives 120.0.
        assertEquals("Add item 120.0", activity.price())
        activity.requireViewById<View>(R.id.customisation_add).performClick()
        // A successful add closes the dish's page.
        idleUntil { activity.dishView() == null }
        // The cart holds a single entry for b1, whose option ids are dip then small in that order.
        assertEquals(listOf(listOf("dip", "small")), activity.cartRepo.selectedItems["b1"]!!.map { it.customisations })
    }

    @Test
    fun leavingADealWithOptionsPickedAsksWithItsOwnPopup() {
        // Position 1 is the edv deal, which carries its own PopupObject.
        val activity = openItem(1)
        assertTrue(activity.page() is EDVCustomisationFragment)
        // Nothing picked: back closes the page with no question.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.dishView() == null }
        // Reopens the same deal so an option can be picked before pressing back.
        activity.requireViewById<RecyclerView>(R.id.menu_items).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { activity.page()?.view != null }
        activity.tapRow("Big box")
        activity.onBackPressedDispatcher.onBackPressed()
        // The dialog's title and button labels come from the deal's PopupObject: Leave this deal?,
        // Leave, Stay.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Leave this deal?", shadowOf(dialog).title.toString())
        assertEquals("Stay", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        // Stay keeps the page open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.dishView() != null)
        activity.onBackPressedDispatcher.onBackPressed()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).also { assertEquals("Leave", it.getButton(DialogInterface.BUTTON_POSITIVE).text.toString()) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Leave closes the page without adding anything, so the cart stays empty.
        idleUntil { activity.dishView() == null }
        assertTrue(activity.cartRepo.selectedItems.isEmpty())
    }

    @Test
    fun aHealthyItemsPageStartsOverFromWhatItOpenedWith() {
        // Position 2 is the healthy dish, which has a base price of 250.0.
        val activity = openItem(2)
        activity.tapRow("Big box")
        activity.tapRow("Extras")
        activity.tapRow("Dip")
        // 250.0, plus 150.0 for the big box and 20.0 for the dip, gives 420.0.
        assertEquals("Add item 420.0", activity.price())
        activity.requireViewById<TextView>(R.id.customisation_start_over).also { assertEquals("Start over", it.text.toString()) }.performClick()
        // Start over clears every pick on a newly opened dish, so the total returns to the base
        // price.
        assertEquals("Add item 250.0", activity.price())
        // Nothing is picked any more: the box must be chosen again before adding.
        activity.requireViewById<View>(R.id.customisation_add).performClick()
        // The required box group is still unpicked, so adding shows its error instead of closing
        // the page.
        assertEquals("Choose Box", activity.page()!!.getErrorTextView().text.toString())
        activity.requireViewById<View>(R.id.customisation_start_over).performClick()
        // A second start over also hides the error shown by the failed add.
        assertEquals(View.GONE, activity.page()!!.getErrorTextView().visibility)
    }

    @Test
    fun aHealthyCartEntryStartsOverFromItsOwnOptions() {
        val activity = openItem(2)
        activity.tapRow("Big box")
        // The dish is added with the big box, so the cart entry holds a total of 400.0.
        activity.requireViewById<View>(R.id.customisation_add).performClick()
        idleUntil { activity.dishView() == null }
        // The checkout bar opens the CartFragment.
        activity.requireViewById<View>(R.id.menu_checkout_bar).performClick()
        val cart = { activity.supportFragmentManager.findFragmentByTag(CartFragment.TAG) as CartFragment? }
        idleUntil { cart()?.getCartRecyclerView()?.findViewHolderForAdapterPosition(0) != null }
        // Child 3 of the cart row is the text that reopens the entry's customisation page.
        val row = cart()!!.getCartRecyclerView().findViewHolderForAdapterPosition(0)!!.itemView as android.widget.LinearLayout
        (row.getChildAt(3) as TextView).performClick()
        idleUntil { activity.page()?.view?.findViewById<RecyclerView>(R.id.customisation_list)?.findViewHolderForAdapterPosition(0) != null }
        activity.tapRow("Small box")
        // After switching to the small box the total drops to 250.0 plus 0.0.
        assertEquals("Add item 250.0", activity.price())
        activity.requireViewById<View>(R.id.customisation_start_over).performClick()
        // For a cart entry, start over restores the entry's saved big box, giving 250.0 plus
        // 150.0, which is 400.0.
        assertEquals("Add item 400.0", activity.price())
    }

    @Test
    fun anItemWithNoCustomisationTypeOpensThePlainPage() {
        // Position 3 has no customisation type.
        val activity = openItem(3)
        // Compares exact classes, so a subclass page would fail this check.
        assertEquals(MenuCustomizationFragment::class.java, activity.page()!!.javaClass)
        // Only the healthy page has a start over view.
        assertNull(activity.page()!!.view!!.findViewById(R.id.customisation_start_over))
    }
}
