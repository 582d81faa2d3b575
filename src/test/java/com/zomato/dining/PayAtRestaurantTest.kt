package com.zomato.dining

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Session
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartActivity
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PayAtRestaurantTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the launcher, follows it into home and opens the Dining tab. */
    private fun dining(): Pair<HomeActivity, DiningSearchV14Fragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        home.getBinding().tabsContainer.getChildAt(1).performClick()
        idle()
        return home to home.pagerAdapter!!.getFragment(1) as DiningSearchV14Fragment
    }

    /** From the Dining tab, taps Pay bill and opens the screen it starts. */
    private fun openCart(): ActivityController<ZomatoPayV3CartActivity> {
        val (home, page) = dining()
        page.requireView().findViewById<View>(R.id.dining_pay_bill).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ZomatoPayV3CartActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().also { idle() }
    }

    private val ZomatoPayV3CartActivity.cart
        get() = supportFragmentManager.findFragmentByTag("ZomatoPayV3CartFragment") as ZomatoPayV3CartFragment

    private fun ZomatoPayV3CartFragment.type(text: String): EditText =
        binding.inputField.zTextInputField!!.editText!!.apply { text.forEach { append(it.toString()) } }

    @Test
    fun payBillOpensTheCartWithItsHeader() {
        val cart = openCart().get().cart
        assertEquals("Pay bill", cart.binding.headerTitle.text.toString())
        assertEquals("Pay the restaurant bill", cart.binding.headerSubtitle.text.toString())
        assertEquals("dining_search", ZomatoPayV3Session.sessionData?.map?.get("source"))
        assertEquals(1, cart.getViewModel().primaryButton!!.isActionDisabled)
    }

    @Test
    fun enteredAmountKeepsTwoDecimalsAndReachesTheViewModel() {
        val cart = openCart().get().cart
        assertEquals("12.34", cart.type("12.345").text.toString())
        val button = cart.getViewModel().primaryButton!!
        assertEquals(0, button.isActionDisabled)
        assertEquals("Pay 12.34", button.text)
        cart.binding.inputField.zTextInputField!!.editText!!.setText("")
        assertEquals("100000", cart.type("1000000").text.toString())
    }

    @Test
    fun payingWithoutAUserRunsTheActionOnlyAfterLoginComesBackOk() {
        val controller = openCart()
        val activity = controller.get()
        val viewModel = activity.cart.getViewModel()
        activity.cart.type("250")
        viewModel.handleClickAction(viewModel.primaryButton!!.clickAction)
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ZomatoPayV3CartActivity.POST_LOGIN_ACTION_REQUEST_CODE, login.requestCode)
        assertEquals("com.application.zomato.login.ZomatoActivity", login.intent.component!!.className)

        BasePreferencesManager.putString("access_token", "token")
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        assertNull(viewModel.paymentFailureLD.value)
        viewModel.handleClickAction(viewModel.primaryButton!!.clickAction)
        assertEquals("Your payment of 250 did not go through", viewModel.paymentFailureLD.value?.message)
    }

    @Test
    fun storedLoginActionRunsOnceOnOk() {
        val activity = openCart().get()
        val viewModel = activity.cart.getViewModel()
        activity.cart.type("80")
        viewModel.handleClickAction(viewModel.primaryButton!!.clickAction)
        val login = shadowOf(activity).nextStartedActivityForResult
        BasePreferencesManager.putString("access_token", "token")
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        assertNotNull(viewModel.paymentFailureLD.value)
        viewModel.paymentFailureLD.value = null
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        assertNull(viewModel.paymentFailureLD.value)
    }

    @Test
    fun backDismissesTheFailureViewFirstThenLeaves() {
        val activity = openCart().get()
        val failure = activity.cart.binding.paymentFailureView
        failure.visibility = View.VISIBLE
        activity.onBackPressed()
        assertEquals(View.GONE, failure.visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun diningTabSwitchKeepsItsFiltersAndRefreshes() {
        val (_, page) = dining()
        val view = page.requireView()
        val title = view.findViewById<TextView>(R.id.dining_page_title)
        assertEquals("Dine out", title.text.toString())
        val filters = view.findViewById<RecyclerView>(R.id.dining_filters)
        filters.measure(0, 0); filters.layout(0, 0, 1000, 100)
        filters.getChildAt(0).performClick()
        idle()
        assertEquals("Dine out: Rating 4+ (filtered)", title.text.toString())
        assertFalse(page.isDefaultFilter)
        val tabs = view.findViewById<android.widget.LinearLayout>(R.id.dining_tabs)
        tabs.getChildAt(1).performClick()
        idle()
        assertEquals("Pay bill offers", title.text.toString())
        assertTrue(page.isDefaultFilter && tabs.getChildAt(1).isSelected)
        tabs.getChildAt(0).performClick()
        idle()
        assertEquals("Dine out: Rating 4+", title.text.toString())
        assertFalse(page.getFilterAdapter()!!.isDefaultFilter)
    }
}
