/*
 * Drives the order-tracking page end to end under Robolectric: each test sets order data on
 * orders, opens the page through the splash and home screens from a tracking deep link, and checks
 * the page's text, views, saved files, cached order and analytics events. Polls are made to run by
 * advancing the paused main looper's clock, and the request paths the server records show which
 * status and source each poll sent. Offline cases null the active network in the connectivity
 * shadow and check that the request count stays the same. Tests that call StandIns.start() read
 * order 301 from its data instead of from orders.
 */
package com.zomato.crystal.view

import com.zomato.library.locations.waitFor
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.standins.StandIns
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import org.junit.Assert.assertSame
import com.library.zomato.jumbo2.Jumbo
import com.calvizo.calvizoCommonsKit.base.gms.CrystalMapView
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CrystalActivityV2Test {

    /**
     * Created fresh for each test in startServer and shut down in stopServer; it holds the
     * per-order data the server answers with and the request paths it has received.
     */
    private lateinit var orders: OrderServerStandIn

    @Before
    fun startServer() {
        orders = OrderServerStandIn()
        // Points RetrofitHelper.BASE_URL_PROPERTY at this server's root URL before any page is
        // built, so the paths later read from orders.requests are this test's own.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, orders.server.url("/").toString())
        // Jumbo.pendingEvents outlives a single test, so it is cleared here. The exact event list
        // checked in the first test depends on it starting empty.
        Jumbo.pendingEvents.clear()
    }

    @After
    fun stopServer() = orders.server.shutdown()

    /**
     * Follows the tracking deep link for orderId, with query appended (for example "?version=3"),
     * through SplashActivity and HomeActivity, using each screen's next started intent as the next
     * screen's input. Before building the page, it checks that the home's intent resolves to
     * CrystalActivityV2, so a wrong route fails here rather than later as a missing view.
     */
    private fun openTracking(orderId: Long, query: String = ""): CrystalActivityV2 {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://t/$orderId$query"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CrystalActivityV2::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(CrystalActivityV2::class.java, intent).setup().get()
    }

    /**
     * Reads a TextView's current text by id. requireViewById throws if the page has no view with
     * that id.
     */
    private fun CrystalActivityV2.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * Copies the event names while holding the list's own lock, so the snapshot is never taken
     * while another holder of that lock is changing the list.
     */
    private fun events() = synchronized(Jumbo.pendingEvents) { Jumbo.pendingEvents.map { it.eventName } }
    /**
     * Reads the page's order_cache preferences, keyed by the order id as a string. It gives null
     * when the order has no entry and parses the entry as JSON otherwise.
     */
    private fun cache(context: Context, orderId: Long) =
        context.getSharedPreferences("order_cache", Context.MODE_PRIVATE).getString(orderId.toString(), null)?.let { JSONObject(it) }

    /**
     * Order 42 has every piece of server data set. The status shows, the rider model's two files
     * are unpacked with their folder path kept, the analytics events arrive in a fixed order, and
     * the cache holds the restaurant title and the offline items.
     */
    @Test
    fun pagePollsTheStatusCachesTheOrderAndUnpacksTheRiderModel() {
        orders.statuses[42] = "PLACED"
        orders.offlineItems[42] = listOf("Call the restaurant")
        orders.riderModels["rider-42"] = mapOf("rider.glb" to "model", "textures/skin.png" to "skin")
        orders.restaurants[42] = "Dosa Corner"
        val page = openTracking(42)
        waitFor { page.text(R.id.crystal_status) == "PLACED" }
        assertEquals("Order 42: placed", page.text(R.id.crystal_title))

        // Files are unpacked under rider_3d_assets/rider-assets in filesDir. The nested key
        // textures/skin.png from the model map must come out as a file in a subfolder.
        val assets = File(page.filesDir, "rider_3d_assets/rider-assets")
        waitFor { File(assets, "textures/skin.png").isFile }
        assertEquals("model", File(assets, "rider.glb").readText())
        waitFor { "Track3DAssetStartingDecompress" in events() }
        // Two failed MQTT connections (retry_count_threshold 2) before the page falls back to polling.
        val mqtt = listOf("MqttConnect", "MqttConnectionFailed")
        // Six events in this order: MqttConnect and MqttConnectionFailed twice over, then the
        // download is saved and unpacking starts. Any extra or reordered event fails the equality.
        assertEquals(mqtt + mqtt + listOf("Track3DAssetSavingDownloadedFile", "Track3DAssetStartingDecompress"), events())

        // The status showing does not prove the cache entry exists yet, so the entry is awaited
        // separately.
        waitFor { cache(page, 42) != null }
        val cached = cache(page, 42)!!
        assertEquals("From Dosa Corner", cached.getString("title"))
        assertTrue(cached.getString("offline_data").contains("Call the restaurant"))

        // The kitchen moves the order on; the next poll (retry_time_difference 5 s) shows it.
        orders.statuses[42] = "PREPARING"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { page.text(R.id.crystal_status) == "PREPARING" }
        // The poll request carries the status the page last showed (PLACED), not the new one,
        // together with source POLLING.
        assertEquals("/order/42/crystal?status=PLACED&source=POLLING", orders.requests.last())
    }

    /**
     * Order 7 has only a status. The page must cope with a missing rider model and missing offline
     * items, send no poll while offline, poll again once back online, and show the error view for
     * order 99, for which the server has no data.
     */
    @Test
    fun offlinePollsSkipAndMissingModelsAndOrdersAreHandled() {
        orders.statuses[7] = "PICKED_UP"
        val page = openTracking(7)
        waitFor { page.text(R.id.crystal_status) == "PICKED_UP" }
        // No model on the server: nothing saved, nothing unpacked.
        waitFor { "Track3DRiderErrorWhileDownloading" in events() }
        // After a failed download, neither the per-rider folder named after the order nor the
        // unpacked folder may exist.
        assertFalse(File(page.filesDir, "rider_3d_assets/rider-7").exists())
        assertFalse(File(page.filesDir, "rider_3d_assets/rider-assets").exists())
        // No offline items: the cache entry is refreshed without offline data.
        waitFor { cache(page, 7) != null }
        assertTrue(cache(page, 7)!!.isNull("offline_data"))

        // Keeps the current network info so the same object can be put back after the offline
        // step.
        val connectivity = shadowOf(page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // Only order requests are counted, so any other traffic from the page cannot affect the
        // offline check.
        val before = orders.requests.count { it.startsWith("/order/") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The looper step only runs scheduled work. The short real sleep gives any request started
        // on another thread time to arrive, so an unchanged count means no poll was sent.
        Thread.sleep(200)
        assertEquals(before, orders.requests.count { it.startsWith("/order/") })
        connectivity.setActiveNetworkInfo(network)
        // Back online and with a new status, the next 5-second step must poll again and show
        // DELIVERED.
        orders.statuses[7] = "DELIVERED"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { page.text(R.id.crystal_status) == "DELIVERED" }

        // An order the server doesn't know shows the error.
        val unknown = openTracking(99)
        waitFor { unknown.requireViewById<View>(R.id.crystal_error).visibility == View.VISIBLE }
        // A failed fetch leaves no cache entry for order 99.
        assertNull(cache(unknown, 99))
    }

    /**
     * On the version 3 page, a failed poll shows the error view but does not end polling. The
     * following successful poll hides the error again.
     */
    @Test
    fun versionThreePageKeepsPollingAfterAFailedPoll() {
        orders.statuses[42] = "PLACED"
        val page = openTracking(42, "?version=3")
        waitFor { page.text(R.id.crystal_status) == "PLACED" }
        // The server fails the next poll (it has no status for the order): the error shows.
        orders.statuses.remove(42)
        val before = orders.requests.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The test waits for exactly one more request as well as the error, so the error is known
        // to come from this poll and not from an earlier state.
        waitFor { orders.requests.size == before + 1 && page.requireViewById<View>(R.id.crystal_error).visibility == View.VISIBLE }
        // Polling goes on: the next poll shows the new status.
        orders.statuses[42] = "PREPARING"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { page.text(R.id.crystal_status) == "PREPARING" }
        assertEquals(View.GONE, page.requireViewById<View>(R.id.crystal_error).visibility)
    }

    /**
     * On the version 3 page, the first request has an empty status and source SCREEN_ENTERED, and
     * each poll is noted in pollDataTrackingList. An offline poll neither requests nor notes
     * anything, and after stopPolling no poll runs, even across two 5-second intervals.
     */
    @Test
    fun versionThreePagePollsWhileOnlineAndNotesEachPoll() {
        orders.statuses[42] = "PLACED"
        val page = openTracking(42, "?version=3")
        waitFor { page.text(R.id.crystal_status) == "PLACED" }
        val fragment = page.supportFragmentManager.findFragmentById(R.id.crystal_container) as CrystalFragmentV3
        val viewModel = fragment.viewModel
        assertEquals("/order/42/crystal?status=&source=SCREEN_ENTERED", orders.requests.last())
        // A tap on the header hands its data to the page; the top part passes its touches on.
        page.requireViewById<View>(R.id.crystal_header).performClick()
        // assertSame requires the header click to carry the very headerData object from the view
        // model's latest response, not an equal copy.
        assertSame(viewModel.crystalResponseLiveData.value!!.headerData, fragment.headerClick.value)
        assertTrue(fragment.childFragmentManager.fragments.any { it is CrystalTopFragmentV3 })
        assertFalse(viewModel.showLoader.value!!)

        orders.statuses[42] = "PREPARING"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { page.text(R.id.crystal_status) == "PREPARING" }
        assertEquals("/order/42/crystal?status=PLACED&source=POLLING", orders.requests.last())
        // One poll has run so far, so there is one noted entry. The initial SCREEN_ENTERED fetch
        // is not counted.
        assertEquals(1, viewModel.pollDataTrackingList.size)

        // Offline, the due poll fetches nothing and notes nothing; once stopped, no poll runs.
        val connectivity = page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val before = orders.requests.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.sleep(200)
        assertEquals(before, orders.requests.size)
        // Still 1, because the skipped offline poll adds nothing to the list.
        assertEquals(1, viewModel.pollDataTrackingList.size)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // A direct fetch, once back online, adds one request and brings the count to before + 1
        // before polling is stopped.
        viewModel.fetchCrystalData(false, null)
        waitFor { orders.requests.size == before + 1 }
        // Runs the main-looper work left by that fetch before polling is stopped.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.stopPolling()
        // Ten seconds covers two 5-second poll intervals, yet the count must still be before + 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Thread.sleep(200)
        assertEquals(before + 1, orders.requests.size)
    }

    /**
     * The page opens the in-app sheet tagged NotificationPermissionFragment. Its first child holds
     * the prompt and its third child is the decline button. After declining, a second page for the
     * same order opens without the sheet.
     */
    @Test
    fun withNotificationsOffThePageAsksForThemWithTheInAppSheet() {
        orders.statuses[9] = "PLACED"
        val page = openTracking(9)
        val sheet = page.supportFragmentManager.findFragmentByTag("NotificationPermissionFragment")!!
        assertEquals("Turn on notifications to follow your order", ((sheet.requireView() as ViewGroup).getChildAt(0) as TextView).text.toString())
        // "Not now" is recorded: the next tracking page does not ask again.
        (sheet.requireView() as ViewGroup).getChildAt(2).performClick()
        assertNull(openTracking(9).supportFragmentManager.findFragmentByTag("NotificationPermissionFragment"))
    }

    /** The header's expanded state keeps the status below the shown header (s, case 3). */
    @Test
    fun expandedHeaderLeavesRoomForTheHeaderLayout() {
        orders.statuses[5] = "PLACED"
        val page = openTracking(5)
        waitFor { page.text(R.id.crystal_status) == "PLACED" }
        shadowOf(Looper.getMainLooper()).idle()
        val header = page.requireViewById<CrystalHeaderView>(R.id.crystal_header)
        // Applies the expanded ConstraintSet directly to the header, rather than animating to it,
        // so the status margins can be read at once.
        header.getConstraintSet(R.id.expanded)!!.applyTo(header)
        val status = page.requireViewById<View>(R.id.crystal_status).layoutParams as ViewGroup.MarginLayoutParams
        assertTrue(header.headerLayout!!.height > 0)
        // The top margin is the base offset plus the header layout's height (for example 16 + 120
        // = 136), and the end margin is the base offset alone. The positive-height check above
        // makes sure the sum is more than the offset.
        assertEquals(header.baseOffset + header.headerLayout!!.height, status.topMargin)
        assertEquals(header.baseOffset, status.marginEnd)
    }

    /** The map shows its touch overlay while the user touches it (m1's touch listener). */
    @Test
    fun mapShowsItsTouchOverlayWhileTouched() {
        orders.statuses[6] = "PLACED"
        val map = openTracking(6).requireViewById<CrystalMapView>(R.id.crystal_map)
        val wrapper = map.binding.touchableWrapper
        // A down event on the touchable wrapper shows the overlay, and the matching up event 10 ms
        // later hides it.
        wrapper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(View.VISIBLE, map.binding.touchOverlay.visibility)
        wrapper.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(View.GONE, map.binding.touchOverlay.visibility)
    }

    /**
     * The data file's order: its restaurant's marker goes on the map; once the camera (on the delivery place) stops, its info
     * window sits in the marker's quarter (j0 kind 0); on the version 3 page, once the camera has stayed idle 300 ms (m1, j0 kind 14).
     */
    @Test
    fun infoWindowSitsInTheQuarterOfItsMarker() {
        // Order 301 comes from the data file for both page versions. The loop opens a fresh page
        // for each query.
        StandIns.start()
        for (query in listOf("", "?version=3")) {
            val page = openTracking(301, query)
            val window = page.requireViewById<TextView>(R.id.crystal_map_info_window)
            waitFor { page.text(R.id.crystal_map_view) == "Map 12.97160, 77.59460" }
            // The same 300 ms step runs for both versions, so the window checks below hold for
            // each.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertTrue(window.isShown)
            assertEquals("Spice Route", window.text.toString())
            // North-east of the camera: the upper right quarter.
            assertEquals(Gravity.TOP or Gravity.END, (window.layoutParams as FrameLayout.LayoutParams).gravity)
        }
    }

    /**
     * The data file's order 301: its rider model is unpacked; its type-2 rows lay out from their data (a left button
     * alone fills the row; with a right button the row splits), each button opens its page, and Cancel cancels the
     * order, which then offers Cancel no more.
     */
    @Test
    fun typeTwoRowsOfTheDataFilesOrderActAndCancelGoesOnce() {
        StandIns.start()
        val page = openTracking(301)
        // The rider model must be unpacked before the rows are checked.
        waitFor { File(page.filesDir, "rider_3d_assets/rider-assets/rider.glb").isFile }
        val rows = page.requireViewById<ViewGroup>(R.id.crystal_snippets)
        waitFor { rows.childCount == 3 }
        // Gives a button's text only while it is shown, otherwise null, so the lists below record
        // which buttons a row displays.
        fun View.text(id: Int) = requireViewById<TextView>(id).let { if (it.isShown) it.text.toString() else null }
        val (help, cancel, restaurant) = Triple(rows.getChildAt(0), rows.getChildAt(1), rows.getChildAt(2))
        // The help row has both buttons, so its lone button is hidden. The cancel row has only its
        // left button, which fills the row alone.
        assertEquals(listOf(null, "Chat with us", "FAQ"), listOf(R.id.only_button, R.id.first_button, R.id.second_button).map(help::text))
        assertEquals(listOf("Cancel order", null), listOf(R.id.only_button, R.id.first_button).map(cancel::text))
        // Taps a button and checks that the next started intent resolves to the expected activity.
        // Each call consumes one started intent, so the order of the calls below matters.
        fun opens(row: View, button: Int, activity: Class<*>) {
            row.requireViewById<View>(button).performClick()
            assertEquals(activity.name, page.packageManager.resolveActivity(shadowOf(page).nextStartedActivity, 0)!!.activityInfo.name)
        }
        opens(help, R.id.first_button, com.zomato.chatsdk.activities.ChatSDKMainActivity::class.java)
        opens(help, R.id.second_button, com.application.zomato.red.screens.faq.GoldFAQActivity::class.java)
        opens(restaurant, R.id.first_button, com.zomato.reviewsFeed.ReviewActivity::class.java)
        opens(restaurant, R.id.second_button, com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity::class.java)
        // The finally block puts order 301 back to PREPARING in the shared StandIns data.
        // Cancelling changes that data for any later test reading the same order.
        try {
            // The cancel button runs its API call through the page's view model; the order is fetched again.
            cancel.requireViewById<View>(R.id.only_button).performClick()
            waitFor { page.text(R.id.crystal_status) == "CANCELLED" }
            // The cancelled order shows one row fewer, and none of the remaining rows offers
            // Cancel order.
            waitFor { rows.childCount == 2 }
            assertFalse((0 until rows.childCount).any { rows.getChildAt(it).text(R.id.only_button) == "Cancel order" })
        } finally {
            StandIns.orderTracking.statuses[301] = "PREPARING"
        }
    }
}
