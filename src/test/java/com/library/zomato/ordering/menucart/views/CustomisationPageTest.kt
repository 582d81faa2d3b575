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
import com.application.zomato.standins.StandIns
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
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

/** The data file's Green Bowl (stubs/standins.json), as the stand-ins that StandIns.start() loads keep it. */
@RunWith(RobolectricTestRunner::class)
class CustomisationPageTest {

    private val server get() = StandIns.ordering

    @Before
    fun setUp() = StandIns.start()

    @After
    fun tearDown() = listOf(RetrofitHelper.BASE_URL_PROPERTY, "ordering.base_url", "locations.api.base_url").forEach { System.clearProperty(it) }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Opens Green Bowl from the home screen's link and taps the salad's row, which opens its customisation page. */
    private fun openSalad(): MenuCartActivity {
        val activity = openMenu(2)
        activity.requireViewById<RecyclerView>(R.id.menu_items).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.page()?.view?.findViewById<RecyclerView>(R.id.customisation_list)?.findViewHolderForAdapterPosition(0) != null }
        return activity
    }

    private fun openMenu(resId: Int): MenuCartActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://menu?res_id=$resId"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(MenuCartActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            .also { activity -> idleUntil { activity.requireViewById<RecyclerView>(R.id.menu_items).childCount > 0 } }
    }

    /** Adds every dish of the menu that has no customisations, and opens the cart, whose out-of-stock sheet shows. */
    private fun MenuCartActivity.openOutOfStockSheet(): CartOosRecommendationFragment {
        val list = requireViewById<RecyclerView>(R.id.menu_items)
        val dishes = (list.adapter as UniversalAdapter).items.map { it as MenuItemData }
        dishes.indices.filter { dishes[it].groups == null }.forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        requireViewById<View>(R.id.menu_checkout_bar).performClick()
        val cart = { supportFragmentManager.findFragmentByTag(CartFragment.TAG) as CartFragment? }
        val sheet = { cart()?.childFragmentManager?.findFragmentByTag(CartOosRecommendationFragment.TAG) as CartOosRecommendationFragment? }
        idleUntil { sheet()?.view != null }
        return sheet()!!
    }

    private fun MenuCartActivity.page() = supportFragmentManager.findFragmentByTag(EDVFragment.TAG)

    /**
     * The keyboard rising over the page (e_2 kind 12): the list's bottom padding grows by the keyboard's overlap of the
     * add button each time, while the add button's own padding is the overlap.
     */
    @Test
    fun theKeyboardPadsTheListByItsOverlapAndTheAddButtonToIt() {
        val activity = openSalad()
        val page = activity.page()!!.childFragmentManager.fragments.filterIsInstance<MenuCustomizationFragment>().single()
        val list = page.getContentLayout()
        val button = page.getBottomContainer()
        val before = list.paddingBottom
        val decor = activity.window.decorView
        val keyboard = { height: Int ->
            androidx.core.view.ViewCompat.dispatchApplyWindowInsets(decor, androidx.core.view.WindowInsetsCompat.Builder()
                .setInsets(androidx.core.view.WindowInsetsCompat.Type.ime(), androidx.core.graphics.Insets.of(0, 0, 0, height)).build())
            shadowOf(Looper.getMainLooper()).idle()
        }
        val overlap = com.zomato.ui.atomiclib.utils.ViewUtils2.getViewBottomOnScreen(button) - (decor.height - 300)
        assertTrue(overlap > 0)
        // The page pads once as the keyboard rises, not again while it stays up; a second rise pads again.
        keyboard(300)
        keyboard(300)
        assertEquals(before + overlap, list.paddingBottom)
        assertEquals(overlap, button.paddingBottom)
        keyboard(0)
        keyboard(300)
        assertEquals(before + 2 * overlap, list.paddingBottom)
        assertEquals(overlap, button.paddingBottom)
    }

    private fun MenuCartActivity.rows(): List<View> {
        val list = requireViewById<RecyclerView>(R.id.customisation_list)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun MenuCartActivity.tapRow(text: String) = rows().first { it is TextView && it.text.startsWith(text) }.performClick()

    private fun MenuCartActivity.addButton() = requireViewById<TextView>(R.id.customisation_add)

    @Test
    fun pickedOptionsSetThePriceAndTheItemGoesIntoTheCartAtTheServersPrice() {
        val activity = openSalad()
        assertEquals(0, activity.cartRepo.selectedItems.size)
        assertEquals("Add item 180.0", activity.addButton().text.toString())
        // The size is required: adding without it is refused and the error names it.
        activity.addButton().performClick()
        val error = (activity.page()!!.childFragmentManager.fragments.single() as MenuCustomizationFragment).getErrorTextView()
        assertEquals("Choose Bowl size", error.text.toString())
        assertTrue(activity.cartRepo.selectedItems.isEmpty())
        activity.tapRow("Large")
        assertEquals(View.GONE, error.visibility)
        assertEquals("Add item 240.0", activity.addButton().text.toString())
        // The add-ons are folded until their row is opened; an unavailable one cannot be picked.
        assertEquals(5, activity.rows().size)
        activity.tapRow("Toppings")
        activity.tapRow("Feta")
        activity.tapRow("Avocado")
        assertEquals("This option is not available right now", error.text.toString())
        assertEquals("Add item 280.0", activity.addButton().text.toString())
        activity.addButton().performClick()
        idleUntil { activity.page() == null }
        assertEquals("1 items · View cart", activity.requireViewById<TextView>(R.id.menu_checkout_bar).text.toString())
        // The cart sends the options picked, and the server prices them.
        val requests = server.requests.size
        activity.requireViewById<View>(R.id.menu_checkout_bar).performClick()
        val cart = { activity.supportFragmentManager.findFragmentByTag(CartFragment.TAG) as CartFragment? }
        idleUntil { server.requests.size > requests && cart()?.getCartViewModel()?.cartRepo?.lastResponse != null }
        assertEquals(listOf(listOf("feta", "large")), server.requests.last().items.map { it.customisations })
        idleUntil { cart()!!.getCartButton().views.textView.text.toString() == "Place order 280.0" }
        // The cart's edit opens the page with the entry's options picked; the entry goes back with the new ones.
        idleUntil { cart()!!.getCartRecyclerView().findViewHolderForAdapterPosition(0) != null }
        val row = cart()!!.getCartRecyclerView().findViewHolderForAdapterPosition(0)!!.itemView as android.widget.LinearLayout
        (row.getChildAt(3) as TextView).also { assertEquals("Edit", it.text.toString()) }.performClick()
        idleUntil { activity.page()?.view?.findViewById<RecyclerView>(R.id.customisation_list)?.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Add item 280.0", activity.addButton().text.toString())
        activity.tapRow("Regular")
        assertEquals("Add item 220.0", activity.addButton().text.toString())
        activity.addButton().performClick()
        idleUntil { activity.page() == null && cart()!!.getCartButton().views.textView.text.toString() == "Place order 220.0" }
        assertEquals(listOf(listOf("feta", "regular")), server.requests.last().items.map { it.customisations })
    }

    @Test
    fun theHeaderOpensTheDescriptionAndAnItemInTheCartOffersToRepeatItsLastChoice() {
        val activity = openSalad()
        val header = activity.rows()[0] as android.widget.LinearLayout
        val more = header.getChildAt(2) as TextView
        assertEquals("Show more", more.text.toString())
        more.performClick()
        assertEquals("Quinoa, greens and lemon dressing", (header.getChildAt(1) as TextView).text.toString())
        assertEquals("Show less", more.text.toString())
        activity.tapRow("Regular")
        // The size's header names the size picked.
        assertEquals("Regular", (activity.rows()[1] as android.widget.LinearLayout).let { (it.getChildAt(1) as TextView).text.toString() })
        activity.addButton().performClick()
        idleUntil { activity.page() == null }
        // In the cart already: the salad's row first offers to repeat the last choice, or to choose again.
        val repeatSheet = { activity.supportFragmentManager.findFragmentByTag(RepeatCustomisationFragment.TAG) }
        val salad = { activity.requireViewById<RecyclerView>(R.id.menu_items).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        salad()
        idleUntil { repeatSheet()?.view != null }
        repeatSheet()!!.requireView().findViewById<View>(R.id.customisation_choose_again).performClick()
        idleUntil { activity.page()?.view != null && repeatSheet() == null }
        activity.tapRow("Large")
        activity.addButton().performClick()
        idleUntil { activity.page() == null }
        salad()
        idleUntil { repeatSheet()?.view != null }
        repeatSheet()!!.requireView().findViewById<View>(R.id.customisation_repeat).performClick()
        // The choice reaches the menu's view model as a dialog result (SwitchingObserver #1): the same choice counts twice;
        // another is an entry of its own.
        assertEquals(listOf(listOf("regular") to 1, listOf("large") to 2), activity.cartRepo.selectedItems["s1"]!!.map { it.customisations to it.quantity })
        assertEquals("3 items · View cart", activity.requireViewById<TextView>(R.id.menu_checkout_bar).text.toString())
    }

    @Test
    fun backingOutWithOptionsPickedAsksToDiscardThem() {
        val activity = openSalad()
        // Nothing picked: back just closes the page.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.page() == null }
        activity.requireViewById<RecyclerView>(R.id.menu_items).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.page()?.view != null }
        activity.tapRow("Large")
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Discard your selection?", shadowOf(dialog).title.toString())
        // No keeps the page, yes leaves it with nothing added.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.page() != null)
        activity.onBackPressedDispatcher.onBackPressed()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.page() == null }
        assertTrue(activity.cartRepo.selectedItems.isEmpty())
        assertNull(activity.supportFragmentManager.findFragmentByTag(CartFragment.TAG))
    }

    @Test
    fun aReplacementWithCustomisationsIsPickedOnItsPageAndMergedWithItsOptions() {
        // The juice is out of stock: the cart keeps the coconut water and offers the salad in the juice's place.
        val activity = openMenu(2)
        val sheet = activity.openOutOfStockSheet()
        assertEquals(setOf("s3"), activity.cartRepo.selectedItems.keys)
        // The salad, the one replacement, opens its page in the sheet's place.
        ((sheet.requireView() as android.widget.LinearLayout).getChildAt(2) as android.widget.LinearLayout).getChildAt(0).performClick()
        idleUntil { activity.page()?.view?.findViewById<RecyclerView>(R.id.customisation_list)?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(false, sheet.dialog!!.isShowing)
        activity.tapRow("Large")
        activity.addButton().performClick()
        idleUntil { activity.page() == null }
        assertEquals(true, sheet.dialog!!.isShowing)
        assertTrue(sheet.isRecommendationChanged)
        assertTrue(activity.cartRepo.selectedItems["s1"] == null)
        // The sheet's button merges it into the cart with its option, which the server prices.
        val requests = server.requests.size
        sheet.requireView().findViewById<View>(R.id.oos_recommendation_button).performClick()
        idleUntil { server.requests.size > requests }
        assertEquals(listOf(listOf("large"), null), server.requests.last().items.sortedBy { it.itemId }.map { it.customisations })
        idleUntil { activity.cartRepo.lastResponse?.total == 300.0 }
    }
}
