/*
 * Tests that a slot picked in the scheduling sheet reaches the cart request, against a local
 * OrderingServer serving restaurant 4. Restaurant 4 has one dish and a menu schedule button whose
 * action calls an API path for day 1. The test opens the menu from a deep link, taps the button
 * and waits for the OrderScheduleSelectorFragment sheet and its single OrderSchedulingTabFragment.
 * It checks the 48 slots and taps the partly shown last visible slot, then checks that the slot
 * scrolls fully into view and is highlighted. Finally it confirms the sheet, adds the dish, checks
 * out, and reads the slot and day from the server's last request.
 */
package com.library.zomato.ordering.orderscheduling

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zomato.library.locations.waitFor
import com.application.zomato.R
import com.library.zomato.ordering.data.MenuInfo
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.repo.MenuItemResponse
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderSchedulingTest {
    /**
     * A new server is started for each test instance and stopped after each test.
     */
    private val server = OrderingServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun theSheetListsTheServersSlotsAndAPickedSlotScrollsIntoViewAndGoesWithTheCart() {
        // The button's action pairs ACTION_OPEN with the API path for res_id 4 and day 1.
        val schedule = ButtonData("Schedule", ActionItemData(OrderScheduleSelectorFragment.ACTION_OPEN, ApiCallActionData("order/schedule?res_id=4&day=1")))
        server.restaurants[4] = OrderingServer.Restaurant("Dosa Corner", listOf(MenuItemResponse("d4", "Dosa", 140.0)), menuInfo = MenuInfo(scheduleButton = schedule))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://menu?res_id=4"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // visible() attaches the activity's window so the slot list is laid out at a real size,
        // which the visibility checks below need.
        val menu = Robolectric.buildActivity(MenuCartActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // The menu shows its scheduling button; a tap opens the scheduler's sheet over the menu.
        val button = menu.requireViewById<TextView>(R.id.menu_schedule)
        // The label only appears once the menu has loaded from the server.
        waitFor { button.text == "Schedule" }
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is looked up by the tag "OrderScheduleSelectorFragment".
        val sheet = menu.supportFragmentManager.findFragmentByTag("OrderScheduleSelectorFragment") as OrderScheduleSelectorFragment
        waitFor { sheet.childFragmentManager.fragments.isNotEmpty() }
        assertEquals("Schedule your order from Dosa Corner", sheet.titleView!!.text.toString())
        val tab = sheet.childFragmentManager.fragments.single() as OrderSchedulingTabFragment
        shadowOf(Looper.getMainLooper()).idle()
        val slots = tab.rvTimeSlots
        val manager = slots.layoutManager as LinearLayoutManager
        // 48 slots are one slot for each half hour of the day.
        assertEquals(48, slots.adapter!!.itemCount)
        val last = manager.findLastVisibleItemPosition()
        // The last visible slot must be before the end of the list and only partly shown, so that
        // tapping it has a scroll to make.
        assertTrue(last < 47 && manager.findLastCompletelyVisibleItemPosition() < last)
        // The half-shown slot at the edge is tapped: it is picked, drawn highlighted, and the row scrolls until it is wholly in view.
        val cut = slots.findViewHolderForLayoutPosition(last)!!.itemView as TextView
        // Builds the label from the slot's position: for last = 5 it gives 02:30 - 03:00, since
        // 5/2 = 2, 5%2*30 = 30, 6/2 = 3 and 6%2*30 = 0.
        val slot = "%02d:%02d - %02d:%02d".format(last / 2, last % 2 * 30, (last + 1) / 2, (last + 1) % 2 * 30)
        assertEquals(slot, cut.text)
        cut.performClick()
        // Idling for two seconds gives the scroll time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(manager.findLastCompletelyVisibleItemPosition() >= last)
        // The picked slot's background is the colour rgb(255, 224, 224).
        assertEquals(android.graphics.Color.rgb(255, 224, 224), (slots.findViewHolderForLayoutPosition(last)!!.itemView.background as android.graphics.drawable.ColorDrawable).color)
        // The sheet's button hands the slot to the menu's cart and closes; the cart's request carries the slot with its day, tomorrow.
        (sheet.requireView() as ViewGroup).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup means the sheet has closed.
        assertEquals(null, menu.supportFragmentManager.findFragmentByTag("OrderScheduleSelectorFragment"))
        // Tapping the dish adds it, so the checkout sends a cart request.
        menu.requireViewById<RecyclerView>(R.id.menu_items).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        menu.requireViewById<View>(R.id.menu_checkout_bar).performClick()
        waitFor { server.requests.isNotEmpty() }
        // The request's day is tomorrow's ISO date, matching day=1 in the button's API path.
        assertEquals(slot to java.time.LocalDate.now().plusDays(1).toString(), server.requests.last().let { it.deliverySlot to it.deliveryDay })
    }
}
