/*
 * Tests for the order history screen, run against a local OrderingServer that holds restaurant 4
 * and order 42. The first test feeds the home screen's tab data a single deeplink action and opens
 * the drawer. It taps that action, checks that the started intent resolves to
 * OrderHistoryActivity, then builds that activity and checks the order row and the review intent
 * started by its Rate now button. The second test recreates the activity and checks that the list
 * fills again.
 */
package com.library.zomato.ordering.order.history

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.data.HeaderData
import com.application.zomato.tabbed.data.HeaderImageData
import com.application.zomato.tabbed.data.TabDataWrapper
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.menucart.repo.CartRequest
import com.library.zomato.ordering.menucart.repo.CartRequestItem
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.library.mediakit.reviews.writereview.WriteReviewActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own server; stop runs
     * after each test.
     */
    private val server = OrderingServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun theDrawersLinkOpensTheOrdersTheServerKeepsAndRateNowOpensTheRestaurantsReview() {
        server.restaurants[4] = OrderingServer.Restaurant("Dosa Corner", emptyList())
        // Order 42 pairs its status list with its cart, and the row shows the last status,
        // Delivered.
        server.orders[42] = listOf("Order placed", "Delivered") to CartRequest(4, listOf(CartRequestItem("dosa", 2)))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val item = ActionBarItemData(TextData("Your orders"), ActionItemData("deeplink", DeeplinkActionData("zomato://order_history")))
        // Putting the item in the header's topRight list is what makes the drawer show it as its
        // first action.
        home.getHomeViewModel().tabData.value = TabDataWrapper(HeaderData(HeaderImageData(topRight = listOf(item))))
        home.getBinding().menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (home.findViewById<LinearLayout>(R.id.drawer_actions).getChildAt(0) as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val link = shadowOf(home).nextStartedActivity
        // Resolving the intent through the package manager checks which activity the deeplink
        // reaches, not just the intent's data.
        assertEquals(OrderHistoryActivity::class.java.name, home.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val page = Robolectric.buildActivity(OrderHistoryActivity::class.java, link).setup().get()
        val fragment = page.supportFragmentManager.fragments.single() as OrderHistoryFragment
        // Idles up to 300 times, 10 ms apart, while the adapter is empty; unlike a timeout it does
        // not fail here, so a missing row shows up in the lookups below.
        repeat(300) { if (fragment.adapter.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        val list = (fragment.requireView() as LinearLayout).getChildAt(1) as RecyclerView
        // Laying the list out creates its rows as child views.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0) as LinearLayout
        // The row's text joins the restaurant name, the order id and the last status.
        assertEquals("Dosa Corner · #42\nDelivered", (row.getChildAt(0) as TextView).text.toString())
        (row.getChildAt(1) as Button).apply { assertEquals("Rate now", text.toString()) }.performClick()
        val review = shadowOf(page).nextStartedActivity
        // The review intent must name restaurant 4 under RES_ID; a missing extra would read as the
        // default 0.
        assertEquals(WriteReviewActivity::class.java.name to 4, review.component!!.className to review.getIntExtra(WriteReviewActivity.RES_ID, 0))
    }

    @Test
    fun theOrdersShowAgainWhenThePageIsRecreated() {
        server.restaurants[4] = OrderingServer.Restaurant("Dosa Corner", emptyList())
        server.orders[42] = listOf("Order placed", "Delivered") to CartRequest(4, listOf(CartRequestItem("dosa", 2)))
        val controller = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup()
        // recreate destroys and rebuilds the activity, so the fragment read next belongs to the
        // new instance.
        controller.recreate()
        val fragment = controller.get().supportFragmentManager.fragments.single() as OrderHistoryFragment
        repeat(300) { if (fragment.adapter.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // One stored order gives exactly one row.
        assertEquals(1, fragment.adapter.itemCount)
    }
}
