/*
 * Tests the order summary screen, opened from an order_summary deep link through the splash and
 * home screens, against a local OrderingServer. The server holds order 42 for restaurant 4, which
 * has one menu item and a phone number. The test checks the row titles, then toggles the favourite
 * star twice while watching server.favorites. It then checks the dial intent started by the call
 * row, and checks that the footer icon copies the order id, shows a toast and records a click
 * event. The API base URL property is set at the start of the test and cleared in stop.
 */
package com.library.zomato.ordering.order.ordersummary

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.menucart.repo.CartRequest
import com.library.zomato.ordering.menucart.repo.CartRequestItem
import com.library.zomato.ordering.menucart.repo.MenuItemResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderSummaryTest {
    /**
     * A new server is started for each test instance and stopped in stop.
     */
    private val server = OrderingServer().start()

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps the URL set in the test from reaching later tests.
        System.clearProperty("app.api.baseUrl")
    }

    @Test
    fun summaryShowsTheOrderItsFavouriteAndCallRowsActAndItsFooterIconCopiesTheOrderId() {
        // Points the app's API base URL at the value of the ordering.base_url property.
        System.setProperty("app.api.baseUrl", System.getProperty("ordering.base_url"))
        // The token is stored before any activity is built.
        com.zomato.commons.helpers.BasePreferencesManager.putString("access_token", "token")
        // The menu item supplies the name "Ghee roast dosa" for the item row, and the phone number
        // feeds the dial intent.
        server.restaurants[4] = OrderingServer.Restaurant("Dosa Corner", listOf(MenuItemResponse("dosa", "Ghee roast dosa")), phone = "+910000000042")
        server.orders[42] = listOf("Order placed", "Delivered") to CartRequest(4, listOf(CartRequestItem("dosa", 2)))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://order_summary?order_id=42"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The list is the first child of the content view.
        val list = summary.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        repeat(300) { if (summary.adapter.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val titles = (0 until list.childCount).map { ((list.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString() }
        // The expected rows are the header, the call row, the two statuses, the item as quantity x
        // name, and the footer with the order id.
        assertEquals(listOf("Your order", "Call the restaurant", "Order placed", "Delivered", "2 x Ghee roast dosa", "Order ID 42"), titles)

        // The star marks the order favourite on the server, and a second tap unmarks it.
        fun star() = (list.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as TextView
        // The title's text and the star's read apart, with a gap between them.
        val title = (list.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView
        // The star's text must start more than 4 px past the end of the title's measured text.
        assertTrue(star().left + star().totalPaddingLeft > title.left + title.paint.measureText(title.text.toString()) + 4)
        // Each pair gives the label expected before the tap and whether order 42 must be in the
        // favourites after it.
        for ((tap, marked) in listOf("☆ Mark favourite" to true, "★ Favourite" to false)) {
            assertEquals(tap, star().text.toString())
            star().performClick()
            // Idles while the favourites do not yet match or the presenter's request is still
            // running, for at most 300 rounds.
            repeat(300) { if (("42" in server.favorites) != marked || summary.presenter.requestRunning) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            assertEquals(marked, "42" in server.favorites)
            // Laying the list out again rebinds the header so the star shows its new label.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        }
        assertEquals("☆ Mark favourite", star().text.toString())
        // Child 1 is the call row.
        list.getChildAt(1).performClick()
        val dial = shadowOf(summary).nextStartedActivity
        // The tel: URI is built from the restaurant's phone number.
        assertEquals(Intent.ACTION_DIAL to "tel:+910000000042", dial.action to dial.dataString)

        // Clearing the events first means the check below only sees events from the copy tap.
        Jumbo.pendingTrackingEvents.clear()
        ((list.getChildAt(5) as android.view.ViewGroup).getChildAt(1) as TextView).performClick()
        val clipboard = summary.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the bare order id.
        assertEquals("42", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        // In the recorded event, vars[1] names the kind of element tapped.
        assertTrue(Jumbo.pendingTrackingEvents.any { it.eventName == "Click" && it.vars[1] == "IconData" })
    }
}
