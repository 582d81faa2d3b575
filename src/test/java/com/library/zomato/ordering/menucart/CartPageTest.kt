/*
 * Drives the menu-and-cart flow under Robolectric. Each test opens a restaurant's menu through the
 * splash and home screens, adds items, opens CartFragment from the checkout bar, then checks what
 * the cart shows and what reached the ordering server, whose recorded requests are the main
 * evidence. Most tests register restaurants on a fresh OrderingServer; two open restaurant 1 of
 * the data file through the server that StandIns.start() loads instead. Helpers wait by idling the
 * main looper until a condition holds. waitForLoad ties an action to a new request and a new cart
 * response, so assertions run only on the refreshed cart.
 */
package com.library.zomato.ordering.menucart

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.standins.StandIns
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.menucart.repo.MenuItemResponse
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.newpromos.view.PromoActivity
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.exoplayer2.TaskDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.zomato.ui.android.utils.ViewUtils
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import payments.zomato.paymentkit.gateway.PaymentGateway
import payments.zomato.paymentkit.common.PaymentServiceLocator
import com.google.android.gms.wallet.PaymentsClient
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment
import com.zomato.library.locations.click
import com.zomato.library.locations.result
import com.zomato.library.locations.rows
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.v2.views.SaveAddressFragment

@RunWith(RobolectricTestRunner::class)
class CartPageTest {

    /**
     * This is the server every helper reads requests from. setUp starts a fresh one, and
     * openDataFileMenu replaces it with the data file's server.
     */
    private lateinit var server: OrderingServer
    /** The data file's ordering server, once a test opens one of its restaurants. */
    private var standIns: OrderingServer? = null
    /**
     * Paneer at 200 and Naan at 40. Tests register this list, sometimes with Raita added, for the
     * restaurants they create.
     */
    private val menu = listOf(MenuItemResponse("p1", "Paneer", 200.0), MenuItemResponse("n1", "Naan", 40.0))

    @Before
    fun setUp() {
        server = OrderingServer().start()
        // Payment starts out failing in every test, so only a test that sets paymentSucceeds sees
        // a paid checkout.
        PaymentGateway.paymentSucceeds = false
    }

    @After
    fun tearDown() {
        // When the data file's server is in use it is not stopped here; the three base URL system
        // properties are cleared instead. Otherwise the test's own server is stopped.
        if (server === standIns) listOf(RetrofitHelper.BASE_URL_PROPERTY, "ordering.base_url", "locations.api.base_url").forEach { System.clearProperty(it) } else server.stop()
        PaymentGateway.paymentSucceeds = false
    }

    /** Opens a restaurant of the data file (stubs/standins.json), through the stand-ins that StandIns.start() loads. */
    private fun openDataFileMenu(resId: Int): MenuCartActivity {
        // The fresh server from setUp is stopped before the swap. Recording the new one in
        // standIns is what lets tearDown tell the two cases apart.
        server.stop()
        StandIns.start()
        server = StandIns.ordering.also { standIns = it }
        return openMenu(resId)
    }

    private fun idleUntil(condition: () -> Boolean) {
        // The condition gets up to 500 tries, each one running the main looper's queued work and
        // then sleeping 10 ms. That is roughly five seconds plus the work itself before the test
        // fails with "timed out".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Opens the restaurant from the home screen's link, as a user following it would. */
    private fun openMenu(resId: Int): MenuCartActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://menu?res_id=$resId"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val link = shadowOf(home).nextStartedActivity
        // The manifest must resolve the link that home starts to MenuCartActivity, or the test
        // fails here before the menu is built.
        assertEquals(MenuCartActivity::class.java.name, home.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(MenuCartActivity::class.java, link).setup().get()
        // The helper returns only once the menu list has at least one child, so tapMenuItem can
        // find view holders.
        idleUntil { activity.requireViewById<RecyclerView>(R.id.menu_items).childCount > 0 }
        return activity
    }

    /**
     * The index is an adapter position. The row's holder must already be laid out, otherwise the
     * !! throws.
     */
    private fun MenuCartActivity.tapMenuItem(index: Int) =
        requireViewById<RecyclerView>(R.id.menu_items).findViewHolderForAdapterPosition(index)!!.itemView.performClick()

    private fun MenuCartActivity.openCartFromCheckoutBar(): CartFragment {
        requireViewById<View>(R.id.menu_checkout_bar).performClick()
        val requests = server.requests.size
        // The wait needs a request beyond those counted right after the click, and a cart fragment
        // whose adapter has rows. A missing cart counts as 0 rows because the elvis operator binds
        // tighter than the comparison.
        idleUntil { server.requests.size > requests && cart()?.getCartAdapter()?.itemCount ?: 0 > 0 }
        return cart()!!
    }

    /**
     * This is null until the cart fragment is added under CartFragment.TAG, and null again once
     * back removes it.
     */
    private fun MenuCartActivity.cart() = supportFragmentManager.findFragmentByTag(CartFragment.TAG) as CartFragment?

    /** The cart's row at [index], with the list laid out tall enough to hold every row. */
    private fun CartFragment.row(index: Int) = getCartRecyclerView().run {
        // The list is laid out at 1080 by 5000 pixels so rows past the normal screen also get view
        // holders; otherwise findViewHolderForAdapterPosition would return null for them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        // Tests read child 0 of a row as its text. On item rows, child 2 is the stepper control
        // that raises the quantity.
        findViewHolderForAdapterPosition(index)!!.itemView as LinearLayout
    }

    private fun CartFragment.waitForLoad(action: () -> Unit) {
        val requests = server.requests.size
        val before = getCartViewModel()!!.cartRepo.lastResponse
        action()
        // The wait ends only when a later request has been sent and a response object different
        // from the one saved before has arrived, so a stale response cannot satisfy it.
        idleUntil { server.requests.size > requests && getCartViewModel()!!.cartRepo.lastResponse.let { it != null && it !== before } }
        // The second wait lets the refreshed list lay out its first row before the caller reads
        // rows.
        idleUntil { getCartRecyclerView().findViewHolderForAdapterPosition(0) != null }
    }

    private fun text(activity: MenuCartActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun checkoutBarOpensTheCartWhichRendersRefreshesAndGoesBack() {
        val activity = openDataFileMenu(1)
        activity.tapMenuItem(0)
        activity.tapMenuItem(0)
        // Item 0 is tapped twice and item 2 once: three items, sent to the server as quantities 2
        // and 1.
        activity.tapMenuItem(2)
        assertEquals("3 items · View cart", text(activity, R.id.menu_checkout_bar))
        val cart = activity.openCartFromCheckoutBar()
        idleUntil { cart.getCartRecyclerView().findViewHolderForAdapterPosition(0) != null }
        // The rows show, though the location bar pads the list's bottom.
        assertTrue(cart.getCartRecyclerView().getChildAt(0).getGlobalVisibleRect(android.graphics.Rect()))

        // The server computed the cart from the items sent.
        assertEquals(listOf(2, 1), server.requests.last().items.map { it.quantity })
        assertEquals(5, cart.getCartAdapter().itemCount)
        assertEquals("Spice Route", text(activity, R.id.res_name))
        // 440.0 for two means Paneer tikka is 220 each in the data file.
        assertTrue((cart.row(0).getChildAt(0) as TextView).text.startsWith("Paneer tikka x2 440.0"))
        assertEquals("Place order 530.0", cart.getCartButton().views.textView.text.toString())
        // Location bar and gold element.
        assertEquals(View.VISIBLE, cart.locationStickyView().visibility)
        assertEquals("12 MG Road", text(activity, R.id.location_snippet))
        assertEquals("Gold saves you 40", text(activity, R.id.gold_element))
        // One countdown for the timed offer, ticking into the offer's text.
        val helper = cart.getCartViewModel()!!.cartRepo.timedOfferHelper
        val timer = helper.timer!!
        // With 42,000 ms left, the offer text ends in "42s", so the remaining time is shown in
        // whole seconds.
        shadowOf(timer).invokeTick(42_000)
        assertEquals("Flat 50 off lunch 42s", text(activity, R.id.timed_offer))
        // Payment sheets are added once by their tags, under the Place order button, side by side.
        val sheets = activity.requireViewById<ViewGroup>(R.id.no_cvv_flow_container)
        assertEquals(View.VISIBLE, sheets.visibility)
        // Advances the main looper's clock by 100 ms, running what was posted in that window,
        // before screen positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        // top and left read a view's on-screen y and x. The Place order button's bottom edge must
        // not pass the top of the sheets container.
        assertTrue(top(cart.getCartButton()) + cart.getCartButton().height <= top(sheets))
        val left = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] }
        // The container's children are sorted by x and the first two are taken. The first must
        // have a width and end at or before the second begins, so the two do not overlap.
        val (first, second) = (0 until sheets.childCount).map { sheets.getChildAt(it) }.sortedBy(left)
        assertTrue(first.width > 0 && left(first) + first.width <= left(second))

        // A stepper tap refreshes the cart; the countdown is restarted, not doubled, and the sheets are not added again.
        cart.waitForLoad { cart.row(1).getChildAt(2).performClick() }
        assertEquals(listOf(2, 2), server.requests.last().items.map { it.quantity })
        // Raising the second item from 1 to 2 moves the total from 530 to 620, so that item adds
        // 90.
        assertEquals("Place order 620.0", cart.getCartButton().views.textView.text.toString())
        assertNotSame(timer, helper.timer)
        // The old timer is no longer running after the refresh, so only the new one counts down.
        assertFalse(shadowOf(timer).hasStarted())
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "NoCvvFragment" })
        // Exactly one fragment for each tag after the refresh shows that the sheets were not added
        // a second time.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "PremiumCheckoutFragment" })

        // When the offer ends, the cart is asked for again a second later.
        val before = server.requests.size
        shadowOf(helper.timer!!).invokeFinish()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(999))
        // After the timer finishes, 999 ms of looper time sends nothing. The next millisecond then
        // brings exactly one new request.
        assertEquals(before, server.requests.size)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1))
        idleUntil { server.requests.size == before + 1 }

        // Checkout asks the payment service, which answers unpaid.
        cart.getCartButton().performClick()
        val checkout = activity.supportFragmentManager.findFragmentByTag("PremiumCheckoutFragment") as PremiumCheckoutFragment
        // The cast fails the test unless checkout added PremiumCheckoutFragment. Since setUp left
        // paymentSucceeds false, its state reads "unpaid".
        assertEquals("unpaid", checkout.state)
        assertFalse(checkout.isCompleted)

        // Back returns to the menu; the payment sheets close with the cart (bottomSheetEvent).
        activity.requireViewById<View>(R.id.cart_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.cart())
        assertEquals(listOf(null, null), listOf("NoCvvFragment", "PremiumCheckoutFragment").map { activity.supportFragmentManager.findFragmentByTag(it) })
        assertEquals(View.GONE, sheets.visibility)
        // Four items, the three tapped plus the stepper's extra one, so the menu keeps the cart's
        // quantities after back.
        assertEquals("4 items · View cart", text(activity, R.id.menu_checkout_bar))

        // Two seconds on (the app's clock is the real one), the restaurant's menu opened again: its new cart goes on with
        // the offer's countdown, to the same end (within the requests' time), not from the start.
        val ends = helper.offerEndTimes["lunch"]!!
        Thread.sleep(2000)
        val again = openMenu(1)
        again.tapMenuItem(0)
        // The 500 ms tolerance is well below the 2000 ms sleep, so an end time that had started
        // over from the beginning would fail the comparison.
        assertEquals(ends.toDouble(), again.openCartFromCheckoutBar().getCartViewModel()!!.cartRepo.timedOfferHelper.offerEndTimes["lunch"]!!.toDouble(), 500.0)
    }

    /** The cart's location bar opens the location search, whose list shows [rows] rows; the location it gives back goes to the cart. */
    private class CartLocationSearch(val activity: MenuCartActivity, val cart: CartFragment, val request: Intent, val search: LocationSearchActivity, val list: RecyclerView)

    /**
     * Registers restaurant 3 with an address, opens its cart with one Paneer, and taps the
     * location bar once it shows. The search activity is built from the intent the cart started
     * for a result. The expected row count depends on the address server the test starts: 5 with
     * two saved addresses, 3 with none.
     */
    private fun openCartLocationSearch(rows: Int): CartLocationSearch {
        server.restaurants[3] = OrderingServer.Restaurant("Spice Route", menu, address = "12 Park Street")
        val activity = openMenu(3)
        activity.tapMenuItem(0)
        val cart = activity.openCartFromCheckoutBar()
        idleUntil { cart.locationStickyView().visibility == View.VISIBLE }
        cart.locationStickyView().performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, request.intent).setup().get()
        val list = (search.supportFragmentManager.findFragmentByTag("SelectLocationFragment") as LocationSearchFragment).binding.recyclerView
        idleUntil { list.rows().size == rows }
        return CartLocationSearch(activity, cart, request.intent, search, list)
    }

    private fun CartLocationSearch.returnToCart() =
        cart.waitForLoad { shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, search.result()) }

    @Test
    fun theLocationBarOpensTheLocationSearchAndThePickedLocationComesBack() {
        val addresses = com.zomato.library.locations.startServer("Home" to "12 Main Street", "Work" to "4 Park Road")
        try {
            val flow = openCartLocationSearch(5)
            flow.list.click("Work")
            flow.returnToCart()
            // The server computes the cart for the location picked, which the location bar shows.
            assertEquals("Work, 4 Park Road", server.requests.last().address)
            assertEquals("Work, 4 Park Road", text(flow.activity, R.id.location_snippet))
        } finally {
            // Stopping the address server in finally keeps a failed assertion from leaving it
            // running for later tests.
            addresses.stop()
        }
    }

    @Test
    fun anAddressAddedFromTheCartsLocationSearchReachesTheCartAndItsLocationBar() {
        val addresses = com.zomato.library.locations.startServer()
        try {
            val flow = openCartLocationSearch(3)
            flow.list.click("Fill in address form")
            val formRequest = shadowOf(flow.search).nextStartedActivityForResult.intent
            val page = Robolectric.buildActivity(AddressFormActivity::class.java, formRequest).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val form = page.supportFragmentManager.findFragmentByTag(SaveAddressFragment.TAG) as SaveAddressFragment
            // measure(0, 0) uses unspecified specs, and layout gives the form 1000 by 4000 so its
            // EditText children exist. The first two fields come back joined as "Flat, 9 Lake
            // Road".
            val fields = form.binding.recyclerView.run { measure(0, 0); layout(0, 0, 1000, 4000); (0 until childCount).map { getChildAt(it) }.filterIsInstance<EditText>() }
            fields[0].setText("Flat")
            fields[1].setText("9 Lake Road")
            form.binding.saveAddressButton.performClick()
            // The form page must finish before its result can be handed to the search.
            idleUntil { page.isFinishing }
            // The search hands the added address back as extra_address_model; the cart is computed for it.
            shadowOf(flow.search).receiveResult(formRequest, android.app.Activity.RESULT_OK, page.result())
            idleUntil { flow.search.isFinishing }
            flow.returnToCart()
            assertEquals("Flat, 9 Lake Road", server.requests.last().address)
            assertEquals("Flat, 9 Lake Road", text(flow.activity, R.id.location_snippet))
        } finally {
            addresses.stop()
        }
    }

    @Test
    fun openingTheCartChecksGooglePayUpiAndKeepsAndTracksTheAnswer() {
        server.restaurants[9] = OrderingServer.Restaurant("Chaat Corner", menu)
        val activity = openMenu(9)
        activity.tapMenuItem(0)
        // Each round resets the readiness answer, the stored health flag and the pending tracking
        // events, so only the check made on this opening is observed.
        fun checkOnOpen(ready: Boolean): String? {
            PaymentsClient.readyToPay = ready
            PaymentServiceLocator.upiGpayHealthy = null
            Jumbo.pendingTrackingEvents.clear()
            activity.openCartFromCheckoutBar()
            idleUntil { PaymentServiceLocator.upiGpayHealthy != null }
            assertEquals(ready, PaymentServiceLocator.upiGpayHealthy)
            // Back closes the cart so the next round can open it again from the checkout bar.
            activity.requireViewById<View>(R.id.cart_back).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // single fails unless exactly one SDKUpiGpayHealthCheckStatus event was queued. Its
            // variable at index 1 carries the answer.
            return Jumbo.pendingTrackingEvents.single { it.eventName == "SDKUpiGpayHealthCheckStatus" }.vars[1]
        }
        // No Google Pay on the device: "0"; a ready one: "1".
        assertEquals("0", checkOnOpen(false))
        assertEquals("1", checkOnOpen(true))
        // readyToPay is shared state, so it is set back to false for the tests that follow.
        PaymentsClient.readyToPay = false
    }

    @Test
    fun cookingInstructionsAreSentAndTrackedForEveryItem() {
        server.restaurants[3] = OrderingServer.Restaurant("Tandoor", menu)
        val activity = openMenu(3)
        activity.tapMenuItem(0)
        activity.tapMenuItem(1)
        val cart = activity.openCartFromCheckoutBar()
        idleUntil { cart.getCartRecyclerView().findViewHolderForAdapterPosition(0) != null }
        // Events from opening the cart are dropped so that only those from saving the instruction
        // are counted.
        AnalyticsTracker.events.clear()
        cart.row(0).getChildAt(0).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("less spicy")
        cart.waitForLoad { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Only Paneer carries the instruction; Naan's stays null.
        assertEquals(listOf("less spicy", null), server.requests.last().items.map { it.instruction })
        assertTrue((cart.row(0).getChildAt(0) as TextView).text.endsWith("less spicy"))
        // One event per item in the cart, the item without an instruction included.
        val events = AnalyticsTracker.events.filter { it[0] == "O2CartCookingInstructionsAdded" }
        assertEquals(listOf("less spicy", null), events.map { it[3] })
    }

    @Test
    fun freebiePopupShowsAtMostOnceAndPaidCheckoutCompletes() {
        val activity = openDataFileMenu(1)
        activity.tapMenuItem(0)
        activity.tapMenuItem(2)
        val cart = activity.openCartFromCheckoutBar()
        idleUntil { cart.getCartRecyclerView().findViewHolderForAdapterPosition(0) != null }
        // The first change, raising the cart's subtotal from 310 past the offer's 400, shows the popup; later ones do not.
        cart.waitForLoad { cart.row(0).getChildAt(2).performClick() }
        assertEquals("Free gulab jamun unlocked", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString())
        cart.waitForLoad { cart.row(0).getChildAt(1).performClick() }
        // The count of shown dialogs staying at one proves the second change raised no popup.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertTrue(cart.getCartViewModel()!!.cartRepo.autoAddFreebiePopupShown)

        PaymentGateway.paymentSucceeds = true
        cart.getCartButton().performClick()
        // Unlike the unpaid case above, no PremiumCheckoutFragment remains under its tag once
        // payment succeeds.
        assertNull(activity.supportFragmentManager.findFragmentByTag("PremiumCheckoutFragment"))
    }

    @Test
    fun aFailedLoadShowsTheRetryOverlayAndRetryLoadsTheCart() {
        server.restaurants[9] = OrderingServer.Restaurant("Late Night", menu)
        val activity = openMenu(9)
        activity.tapMenuItem(1)
        // Removing the restaurant after its menu has loaded makes the cart's own load fail on the
        // server.
        server.restaurants.remove(9)
        activity.requireViewById<View>(R.id.menu_checkout_bar).performClick()
        val overlay = { activity.cart()?.getOverlayView() }
        idleUntil { overlay()?.text?.toString() == "Could not load. Tap to retry" }
        assertEquals(View.GONE, activity.cart()!!.getCartRecyclerView().visibility)
        server.restaurants[9] = OrderingServer.Restaurant("Late Night", menu)
        overlay()!!.performClick()
        // Registering the restaurant again and tapping the overlay retries the load. This one-item
        // cart then shows 4 rows.
        idleUntil { activity.cart()!!.getCartAdapter().itemCount == 4 }
        assertEquals(View.GONE, overlay()!!.visibility)
        assertEquals(View.VISIBLE, activity.cart()!!.getCartRecyclerView().visibility)
    }

    @Test
    fun specialInstructionsOpenInAnExpandedSheetAndReachTheServer() {
        server.restaurants[21] = OrderingServer.Restaurant("Spice Route", menu)
        val activity = openMenu(21)
        activity.tapMenuItem(0)
        val cart = activity.openCartFromCheckoutBar()
        cart.requireView().findViewById<View>(R.id.special_instruction).performClick()
        val sheet = { cart.childFragmentManager.findFragmentByTag("SpecialInstructionsBottomSheet") as SpecialInstructionsBottomSheet? }
        // The sheet's view must have a parent before BottomSheetBehavior.from can be applied to it
        // below.
        idleUntil { sheet()?.view?.parent != null }
        // Once laid out, the sheet opens all the way (TaskDispatcher #27).
        idleUntil { BottomSheetBehavior.from(sheet()!!.requireView().parent as View).state == BottomSheetBehavior.STATE_EXPANDED }
        sheet()!!.input.setText("No onions")
        cart.waitForLoad { sheet()!!.requireView().findViewById<View>(R.id.special_instruction_save).performClick() }
        assertEquals("No onions", server.requests.last().specialInstruction)
        // Saving dismisses the sheet, so it is no longer found by its tag.
        assertNull(sheet())
    }

    @Test
    fun theCartInASheetPeeksAtItsShareOfTheScreenWidthAndClosesWhenDraggedAway() {
        server.restaurants[22] = OrderingServer.Restaurant("Spice Route", menu)
        val activity = openMenu(22)
        activity.tapMenuItem(0)
        val cart = activity.openCartFromCheckoutBar()
        // A ratio of 0.5 makes every height checked below half the screen width.
        cart.peekRatio = 0.5f
        val content = View(activity)
        // The inner view starts 10 px tall, so the assertions below show its height was replaced.
        val sheet = FrameLayout(activity).apply { addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)) }
        activity.addContentView(CoordinatorLayout(activity).apply {
            // The FrameLayout sits in a CoordinatorLayout with a BottomSheetBehavior, which
            // BottomSheetBehavior.from needs to find.
            addView(sheet, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { behavior = BottomSheetBehavior<View>() })
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shadowOf(Looper.getMainLooper()).idle()
        TaskDispatcher(21, cart, content).run()
        val height = ViewUtils.getScreenWidth() / 2
        val behavior = BottomSheetBehavior.from(sheet)
        assertEquals(height, behavior.peekHeight)
        // The peek height, the inner view and the cart's sheet container must all take the same
        // half-width height.
        assertEquals(height, content.layoutParams.height)
        assertEquals(height, cart.getSheetContainer()!!.layoutParams.height)
        assertTrue(behavior.isHideable)
        // Dragged all the way down, the sheet hides and the cart closes back to the menu.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        idleUntil { activity.cart() == null }
    }

    @Test
    fun outOfStockItemsLeaveTheCartAndTheChosenReplacementsMergeIntoIt() {
        // p1 (Paneer) is out of stock, and Raita is a third item the server can offer as a
        // replacement.
        server.restaurants[11] = OrderingServer.Restaurant("Biryani House", menu + MenuItemResponse("r1", "Raita", 30.0), outOfStock = setOf("p1"))
        val activity = openMenu(11)
        activity.tapMenuItem(0)
        activity.tapMenuItem(1)
        val cart = activity.openCartFromCheckoutBar()
        val sheet = { cart.childFragmentManager.findFragmentByTag(CartOosRecommendationFragment.TAG) as CartOosRecommendationFragment? }
        idleUntil { sheet()?.view != null }
        // Only n1 remains selected, because the out-of-stock Paneer left the cart.
        assertEquals(setOf("n1"), cart.getCartViewModel()!!.cartRepo.selectedItems.keys)
        // With replacements the overlay stays hidden (SwitchObserver #1) and the title and button show.
        val page = sheet()!!.requireView() as LinearLayout
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE), (0..3).map { page.getChildAt(it).visibility })
        // The sheet lists the server's replacements; the one tapped is merged by the sheet's button, once.
        (page.getChildAt(2) as LinearLayout).getChildAt(0).performClick()
        assertTrue(sheet()!!.isRecommendationChanged)
        // The sheet is kept in a local because it closes after the merge, and sheet() then returns
        // null.
        val open = sheet()!!
        cart.waitForLoad { open.requireView().findViewById<View>(R.id.oos_recommendation_button).performClick() }
        // Item ids are sorted so the order the cart sends them in does not matter.
        assertEquals(listOf("n1", "r1"), server.requests.last().items.map { it.itemId }.sorted())
        assertFalse(open.isRecommendationChanged)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(sheet())
    }

    @Test
    fun theOutOfStockSheetsTabStripScrollsToShowTheChosenTabWithPartOfTheOneBefore() {
        server.restaurants[23] = OrderingServer.Restaurant("Biryani House", menu + MenuItemResponse("r1", "Raita", 30.0), outOfStock = setOf("p1"))
        val activity = openMenu(23)
        activity.tapMenuItem(0)
        activity.tapMenuItem(1)
        val cart = activity.openCartFromCheckoutBar()
        val sheet = { cart.childFragmentManager.findFragmentByTag(CartOosRecommendationFragment.TAG) as CartOosRecommendationFragment? }
        idleUntil { sheet()?.view != null }
        val tabs = TabLayout(activity).apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            repeat(12) { addTab(newTab().setText("Replacement $it")) }
            // Twelve tabs in a 300 px scrollable strip are wider than the strip, so it can scroll.
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST))
            layout(0, 0, 300, measuredHeight)
        }
        sheet()!!.tabLayout = tabs
        // The dispatcher is run with the sheet and an IntRef holding 3, the tab whose position is
        // checked below.
        TaskDispatcher(22, sheet()!!, Ref.IntRef().apply { element = 3 }).run()
        val before = (0 until 3).sumOf { tabs.getTabAt(it)!!.view.measuredWidth }
        // The expected scroll is the width of tabs 0 to 2 less size50, so tab 3 starts size50
        // pixels in from the left edge and part of tab 2 stays in view.
        assertEquals(before - activity.resources.getDimensionPixelSize(R.dimen.size50), tabs.scrollX)
    }

    @Test
    fun aPromoChosenOnThePromosPageIsAppliedByTheServer() {
        server.restaurants[12] = OrderingServer.Restaurant("Pizza Point", menu, promos = mapOf("SAVE10" to 10))
        val activity = openMenu(12)
        activity.tapMenuItem(0)
        val cart = activity.openCartFromCheckoutBar()
        idleUntil { cart.view?.findViewById<TextView>(R.id.cart_apply_promo) != null }
        cart.requireView().findViewById<TextView>(R.id.cart_apply_promo).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val promos = Robolectric.buildActivity(PromoActivity::class.java, started.intent).setup().get()
        // The promos page's list is the first child of its content view.
        val list = { promos.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout }
        idleUntil { list().childCount > 0 }
        list().getChildAt(0).performClick()
        // Choosing a promo finishes the page at once.
        assertTrue(promos.isFinishing)
        // The result code and intent the promos page set are handed to the cart's pending request,
        // as the system would on return.
        cart.waitForLoad { shadowOf(activity).receiveResult(started.intent, shadowOf(promos).resultCode, shadowOf(promos).resultIntent) }
        assertEquals("SAVE10", server.requests.last().promoCode)
        assertEquals("Place order 180.0", cart.getCartButton().views.textView.text.toString())
        assertEquals("Promo applied", cart.requireView().findViewById<TextView>(R.id.cart_apply_promo).text.toString())
    }

    @Test
    fun aTypedPromoCodeIsAppliedOnceAndAnEmptyOneIsRefusedAndAWrongOneShowsTheServersRefusal() {
        server.restaurants[13] = OrderingServer.Restaurant("Pizza Point", menu, promos = mapOf("SAVE10" to 10))
        // The two %s slots take the typed code and the restaurant's name, as the refusal text
        // below shows.
        server.texts["promoRefused"] = "%s is not a code of %s"
        val activity = openMenu(13)
        activity.tapMenuItem(0)
        val cart = activity.openCartFromCheckoutBar()
        idleUntil { cart.view?.findViewById<TextView>(R.id.cart_apply_promo) != null }
        cart.requireView().findViewById<TextView>(R.id.cart_apply_promo).performClick()
        val tracked = { AnalyticsTracker.events.count { it.first() == "PromoPagePromoApplyClicked" } }
        val before = tracked()
        // Types a code on the promos page opened last and applies it (twice); the cart loads again with it.
        fun typeCode(code: String) {
            val started = shadowOf(activity).nextStartedActivityForResult
            val promos = Robolectric.buildActivity(PromoActivity::class.java, started.intent).setup().get()
            val apply = promos.requireViewById<View>(R.id.promo_code_apply)
            apply.performClick()
            // Apply with an empty code is refused, and the page stays open.
            assertFalse(promos.isFinishing)
            promos.requireViewById<EditText>(R.id.promo_code_input).setText(code)
            apply.performClick()
            apply.performClick()
            // Apply is pressed twice with a code, and the page has finished.
            assertTrue(promos.isFinishing)
            cart.waitForLoad { shadowOf(activity).receiveResult(started.intent, shadowOf(promos).resultCode, shadowOf(promos).resultIntent) }
        }
        // Reads the text child of the cart row at the given adapter position, as the list is laid
        // out at that moment.
        val row = { position: Int -> (cart.getCartRecyclerView().findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(0) as TextView }
        // Another restaurant's code is refused: the row still offers a promo, and the server's refusal shows under it.
        typeCode("GREEN15")
        assertEquals("GREEN15", server.requests.last().promoCode)
        assertEquals("Apply promo", row(1).text.toString())
        assertEquals("GREEN15 is not a code of Pizza Point", row(2).text.toString())
        // The refusal opens the promos page again; the restaurant's own code is applied, and the refusal is gone.
        row(2).performClick()
        typeCode("SAVE10")
        // Each typeCode call presses apply three times (once empty, twice with a code), yet the
        // count rises by only one per call.
        assertEquals(before + 2, tracked())
        assertEquals("SAVE10", server.requests.last().promoCode)
        assertEquals("Promo applied", cart.requireView().findViewById<TextView>(R.id.cart_apply_promo).text.toString())
        // After the promo is applied, the subtotal row takes the place where the refusal was.
        assertEquals("Subtotal 200.0", row(2).text.toString())
    }
}
