/*
 * Tests the dining tab and its pay-bill cart under Robolectric against an OrderingServer loaded
 * with two tabs, two filters, two places and a cost range. Helpers open the home's Dining tab, lay
 * out its results list to read rows, and open the cart through the Pay bill button or a place's
 * tag. Other helpers type an amount and pass the login screen the cart starts when no user is
 * signed in. A payment's outcome is set through the static PaymentGateway.paymentSucceeds flag,
 * which is reset to false after each test.
 */
package com.zomato.dining

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.OrderingServer
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.library.locations.waitFor
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.ui.atomiclib.atom.ZRangeBar
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Session
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartActivity
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.gateway.PaymentGateway

@RunWith(RobolectricTestRunner::class)
class PayAtRestaurantTest {

    /**
     * Runs all queued main-looper work, so clicks that post work have taken effect before anything
     * is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * JUnit makes a new instance per test, so each test gets its own started server. Place 4 is in
     * both tabs, costs 600 and has Rating 4+; place 7 is only in dineout, costs 1500 and has
     * Outdoor seating. Of the five cost stops, 600 to 1500 start applied.
     */
    private val server = OrderingServer().apply {
        diningTabs.putAll(mapOf("dineout" to "Dine out", "paybill" to "Pay bill offers"))
        diningFilters.addAll(listOf("Rating 4+", "Outdoor seating"))
        diningPlaces.add(OrderingServer.DiningPlace("4", "The Spice Route", setOf("dineout", "paybill"), setOf("Rating 4+"), "600"))
        diningPlaces.add(OrderingServer.DiningPlace("7", "Cafe Lane", setOf("dineout"), setOf("Outdoor seating"), "1500"))
        diningRange = FilterObject.FilterContainer("cost", listOf("300", "600", "1000", "1500", "2500").map {
            FilterObject.FilterItem(it, TextData("₹$it")).apply { isApplied = it in setOf("600", "1000", "1500") }
        }, textData = TextData("Cost for two"), topLabel = "Budget", bottomLabel = "Fine dining")
    }.start()

    @After
    fun unpaid() {
        // The flag is static, so without this reset a test that made payment succeed would make
        // later payments succeed too.
        PaymentGateway.paymentSucceeds = false
        server.stop()
    }

    private fun rows(page: DiningSearchV14Fragment): List<String> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.dining_results)
        // Measuring and laying out in a 1000 by 1000 box makes the RecyclerView bind its rows,
        // which it may not have done before a layout pass. Each row is read as a TextView.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /** Starts the launcher, follows it into home and opens the Dining tab. */
    private fun dining(): Pair<HomeActivity, DiningSearchV14Fragment> {
        // Built without an intent, unlike the tracking tests, so the splash leads to the plain
        // home.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Tab index 1 is Dining, and the fragment is taken from the pager adapter at the same
        // index. The helper waits until the page data has loaded.
        home.getBinding().tabsContainer.getChildAt(1).performClick()
        val page = home.pagerAdapter!!.getFragment(1) as DiningSearchV14Fragment
        waitFor { page.getViewModel().pageLD.value?.status == Resource.Status.SUCCESS }
        return home to page
    }

    /** From the Dining tab, taps Pay bill and opens the screen it starts. */
    private fun openCart(): ZomatoPayV3CartActivity {
        val (home, page) = dining()
        page.requireView().findViewById<View>(R.id.dining_pay_bill).performClick()
        val intent = shadowOf(home).nextStartedActivity
        // Only the target class name is checked; the intent is then used as it is to build the
        // cart.
        assertEquals(ZomatoPayV3CartActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get().also { idle() }
    }

    private val ZomatoPayV3CartActivity.cart
        get() = supportFragmentManager.findFragmentByTag("ZomatoPayV3CartFragment") as ZomatoPayV3CartFragment

    /**
     * Appends one character at a time, as typing would, so the field handles each keystroke
     * separately rather than one whole string. It returns the EditText so its final text can be
     * read.
     */
    private fun ZomatoPayV3CartFragment.type(text: String): EditText =
        binding.inputField.zTextInputField!!.editText!!.apply { text.forEach { append(it.toString()) } }

    private fun ZomatoPayV3CartFragment.failureText(id: Int) =
        binding.paymentFailureView.findViewById<TextView>(id).text.toString()

    /** Types an amount, taps pay, and answers the login screen it opens with [result]. */
    private fun payThroughLogin(activity: ZomatoPayV3CartActivity, amount: String, result: Int): Intent {
        activity.cart.type(amount)
        activity.cart.binding.buttonWithLoader.performClick()
        // Paying with no user must open the login screen for a result with
        // POST_LOGIN_ACTION_REQUEST_CODE.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ZomatoPayV3CartActivity.POST_LOGIN_ACTION_REQUEST_CODE, login.requestCode)
        assertEquals("com.application.zomato.login.ZomatoActivity", login.intent.component!!.className)
        // The access token is stored before the result comes back, so a logged-in user exists when
        // the cart handles the result.
        BasePreferencesManager.putString("access_token", "token")
        shadowOf(activity).receiveResult(login.intent, result, Intent())
        idle()
        // Returned so a test can deliver a second result for the same login request.
        return login.intent
    }

    /**
     * Pay bill from the Dining tab shows the header text and records source dining_search in the
     * session. Pay is disabled while no amount is entered, and the sticky header shows only while
     * the app bar is collapsed.
     */
    @Test
    fun payBillOpensTheCartWithItsHeader() {
        val cart = openCart().cart
        assertEquals("Pay bill", cart.binding.headerTitle.text.toString())
        assertEquals("Pay the restaurant bill", cart.binding.headerSubtitle.text.toString())
        assertEquals("dining_search", ZomatoPayV3Session.sessionData?.map?.get("source"))
        assertFalse(cart.binding.buttonWithLoader.isEnabled)
        cart.binding.appBar.setExpanded(false, false)
        idle()
        assertEquals(View.VISIBLE, cart.binding.stickyHeader.visibility)
        assertEquals("Pay bill", cart.binding.stickyHeader.text.toString())
        cart.binding.appBar.setExpanded(true, false)
        idle()
        assertEquals(View.GONE, cart.binding.stickyHeader.visibility)
    }

    @Test
    fun enteredAmountKeepsTwoDecimalsAndEnablesPay() {
        val cart = openCart().cart
        // Typing 12.345 leaves 12.34: the third decimal is refused, and 12.34 also labels the Pay
        // button.
        assertEquals("12.34", cart.type("12.345").text.toString())
        assertTrue(cart.binding.buttonWithLoader.isEnabled)
        assertEquals("Pay 12.34", cart.binding.buttonWithLoader.text.toString())
        cart.binding.inputField.zTextInputField!!.editText!!.setText("")
        assertFalse(cart.binding.buttonWithLoader.isEnabled)
        // Seven digits are typed and six kept: the last 0 is refused, leaving 100000.
        assertEquals("100000", cart.type("1000000").text.toString())
    }

    /**
     * A cancelled login runs no payment, so no failure card appears. A second tap, with the token
     * now stored, pays directly; with paymentSucceeds false the payment fails and the card shows
     * the amount 250.
     */
    @Test
    fun payWithoutAUserRunsOnlyAfterLoginComesBackOk() {
        val activity = openCart()
        payThroughLogin(activity, "250", Activity.RESULT_CANCELED)
        assertEquals(View.GONE, activity.cart.binding.paymentFailureView.visibility)

        activity.cart.binding.buttonWithLoader.performClick()
        idle()
        assertEquals(View.VISIBLE, activity.cart.binding.paymentFailureView.visibility)
        assertEquals("Your payment of 250 did not go through", activity.cart.failureText(R.id.tv_fail_subtitle))
    }

    /**
     * An OK login runs the stored pay action once, and it fails and shows the card. After Change
     * hides the card, delivering OK again for the same login must not bring it back, so the action
     * is never run twice.
     */
    @Test
    fun storedLoginActionRunsOnceOnOk() {
        val activity = openCart()
        val login = payThroughLogin(activity, "80", Activity.RESULT_OK)
        val failure = activity.cart.binding.paymentFailureView
        assertEquals(View.VISIBLE, failure.visibility)
        // The card sits above the Pay button, which covers none of it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertTrue(failure.height > 0 && failure.bottom <= activity.cart.binding.buttonWithLoader.top)
        // The card must consume the down event, so that touch is not passed on to views behind it.
        assertTrue(failure.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        failure.findViewById<View>(R.id.btn_change).performClick()
        idle()
        assertEquals(View.GONE, failure.visibility)
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(View.GONE, failure.visibility)
    }

    /**
     * The first payment fails. With paymentSucceeds set true, Retry pays again, hides the card and
     * finishes the cart.
     */
    @Test
    fun retryPaysAgainAndAPaidBillClosesTheCart() {
        val activity = openCart()
        payThroughLogin(activity, "99.5", Activity.RESULT_OK)
        assertEquals("Retry", activity.cart.failureText(R.id.btn_retry))
        PaymentGateway.paymentSucceeds = true
        activity.cart.binding.paymentFailureView.findViewById<View>(R.id.btn_retry).performClick()
        idle()
        assertEquals(View.GONE, activity.cart.binding.paymentFailureView.visibility)
        assertTrue(activity.isFinishing)
    }

    /**
     * The first back press only hides the failure card; the second finishes the cart.
     */
    @Test
    fun backDismissesTheFailureViewFirstThenLeaves() {
        val activity = openCart()
        payThroughLogin(activity, "40", Activity.RESULT_OK)
        val failure = activity.cart.binding.paymentFailureView
        assertEquals(View.VISIBLE, failure.visibility)
        // The card sits above the Pay button, which covers none of it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertTrue(failure.height > 0 && failure.bottom <= activity.cart.binding.buttonWithLoader.top)
        activity.onBackPressed()
        assertEquals(View.GONE, failure.visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Taps the filter icon and gives back the filters sheet it opens, laid out. */
    private fun openFilters(page: DiningSearchV14Fragment): DiningFilterFragment {
        page.requireView().findViewById<View>(R.id.dining_filter_icon).performClick()
        idle()
        // The filter view model must have asked for the sheet under FILTERS_MODAL_KEY. The sheet
        // is then found in the child fragment manager by that same tag.
        assertEquals(DiningSearchV14Fragment.FILTERS_MODAL_KEY, page.getFilterViewModel().openFilterSheet.value!!.first)
        return page.childFragmentManager.findFragmentByTag(DiningSearchV14Fragment.FILTERS_MODAL_KEY) as DiningFilterFragment
    }

    @Test
    fun filterIconOpensTheRangeSheetWithTheAppliedSpanAMovedPinStaysAndApplyNarrowsTheResults() {
        val (_, page) = dining()
        val sheet = openFilters(page)
        val view = sheet.requireView()
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Cost for two", view.findViewById<TextView>(R.id.dining_range_title).text.toString())
        val text = view.findViewById<TextView>(R.id.dining_range_text)
        assertEquals("₹600 - ₹1500", text.text.toString())
        val bar = view.findViewById<ZRangeBar>(R.id.dining_range_bar)
        // Stops are numbered from 1: ₹600 is the second of the five and ₹1500 the fourth, so the
        // applied span reads 2 to 4.
        assertEquals(2 to 4, bar.realStartValue to bar.realEndValue)
        // A tap on the first stop moves the nearer pin there.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.pitstopX(1), 10f, 0))
        assertEquals("₹300 - ₹1500", text.text.toString())
        sheet.dismiss()
        idle()
        // Reopening still shows ₹300, so the moved pin is kept across dismissal even though it was
        // not applied.
        val reopened = openFilters(page).requireView()
        assertEquals("₹300 - ₹1500", reopened.findViewById<TextView>(R.id.dining_range_text).text.toString())
        // The end pin moved to ₹1000 and applied: the search sends the range, and Cafe Lane (₹1500) drops out.
        reopened.findViewById<ZRangeBar>(R.id.dining_range_bar).let { it.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, it.pitstopX(3), 10f, 0)) }
        reopened.findViewById<View>(R.id.dining_range_apply).performClick()
        waitFor { rows(page) == listOf("The Spice Route") }
        assertNull(page.childFragmentManager.findFragmentByTag(DiningSearchV14Fragment.FILTERS_MODAL_KEY))
    }

    /**
     * Picking a filter narrows the results and extends the title. Switching to the pay-bill tab
     * shows that tab's default filters, and switching back restores the applied filter.
     */
    @Test
    fun diningTabSwitchKeepsItsFiltersAndRefreshes() {
        val (_, page) = dining()
        val view = page.requireView()
        val title = view.findViewById<TextView>(R.id.dining_page_title)
        assertEquals("Dine out", title.text.toString())
        assertEquals(listOf("The Spice Route", "Cafe Lane"), rows(page))
        val filters = view.findViewById<RecyclerView>(R.id.dining_filters)
        filters.measure(0, 0); filters.layout(0, 0, 1000, 100)
        // Index 1 is Outdoor seating, which only place 7 has.
        filters.getChildAt(1).performClick()
        waitFor { title.text.toString() == "Dine out, Outdoor seating" }
        assertEquals(listOf("Cafe Lane"), rows(page))
        // Laid out again so the rebound chip is read with its applied colour.
        filters.measure(0, 0); filters.layout(0, 0, 1000, 100)
        assertEquals(Color.WHITE, (filters.getChildAt(1) as TextView).currentTextColor)
        assertFalse(page.isDefaultFilter)
        val tabs = view.findViewById<LinearLayout>(R.id.dining_tabs)
        tabs.getChildAt(1).performClick()
        waitFor { title.text.toString() == "Pay bill offers" }
        // Only place 4 is in the paybill tab, and the Outdoor seating filter does not carry over
        // to it.
        assertEquals(listOf("The Spice Route"), rows(page))
        assertTrue(page.isDefaultFilter && tabs.getChildAt(1).isSelected)
        // The selected tab, like an applied filter, shows in its own colours.
        assertEquals(listOf(page.requireContext().getColor(R.color.tab_text_default), Color.WHITE), (0..1).map { (tabs.getChildAt(it) as TextView).currentTextColor })
        tabs.getChildAt(0).performClick()
        waitFor { title.text.toString() == "Dine out, Outdoor seating" }
        assertEquals(listOf("Cafe Lane"), rows(page))
        assertFalse(page.getFilterAdapter()!!.isDefaultFilter)
    }

    /**
     * Tapping the first result opens the place's page in the dining fragment's container. Its
     * second tag starts the menu link for res_id 4, and its first opens the cart with source
     * res_page. Back then closes only the place's page.
     */
    @Test
    fun restaurantPageTagsRunTheirActionsAndBackClosesThePage() {
        val (home, page) = dining()
        // Called only for its layout, so the results list has a first child to click.
        rows(page)
        page.requireView().findViewById<RecyclerView>(R.id.dining_results).getChildAt(0).performClick()
        idle()
        val resPage = page.childFragmentManager.findFragmentById(R.id.dining_res_page_container)!!.requireView()
        assertEquals("The Spice Route", resPage.findViewById<TextView>(R.id.res_name).text.toString())
        val tags = resPage.findViewById<LinearLayout>(R.id.res_tags)
        tags.getChildAt(1).performClick()
        assertEquals("zomato://menu?res_id=4", shadowOf(home).nextStartedActivity.dataString)
        tags.getChildAt(0).performClick()
        val cart = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("res_page", ZomatoPayV3Session.sessionData?.map?.get("source"))
        assertEquals("Pay bill", cart.cart.binding.headerTitle.text.toString())
        // System back closes the restaurant page and stays on the home.
        home.onBackPressed()
        idle()
        assertNull(page.childFragmentManager.findFragmentById(R.id.dining_res_page_container))
        assertFalse(home.isFinishing)
    }
}
