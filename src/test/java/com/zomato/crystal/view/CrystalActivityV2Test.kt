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
import com.google.android.gms.maps.model.LatLng
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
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

    private lateinit var orders: OrderServerStandIn

    @Before
    fun startServer() {
        orders = OrderServerStandIn()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, orders.server.url("/").toString())
        Jumbo.pendingEvents.clear()
    }

    @After
    fun stopServer() = orders.server.shutdown()

    private fun openTracking(orderId: Long, query: String = ""): CrystalActivityV2 {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://t/$orderId$query"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CrystalActivityV2::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(CrystalActivityV2::class.java, intent).setup().get()
    }

    private fun CrystalActivityV2.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun events() = synchronized(Jumbo.pendingEvents) { Jumbo.pendingEvents.map { it.eventName } }
    private fun cache(context: Context, orderId: Long) =
        context.getSharedPreferences("order_cache", Context.MODE_PRIVATE).getString(orderId.toString(), null)?.let { JSONObject(it) }

    @Test
    fun pagePollsTheStatusCachesTheOrderAndUnpacksTheRiderModel() {
        orders.statuses[42] = "PLACED"
        orders.offlineItems[42] = listOf("Call the restaurant")
        orders.riderModels["rider-42"] = mapOf("rider.glb" to "model", "textures/skin.png" to "skin")
        val page = openTracking(42)
        waitFor { page.text(R.id.crystal_status) == "PLACED" }
        assertEquals("Order 42: placed", page.text(R.id.crystal_title))

        val assets = File(page.filesDir, "rider_3d_assets/rider-assets")
        waitFor { File(assets, "textures/skin.png").isFile }
        assertEquals("model", File(assets, "rider.glb").readText())
        waitFor { "Track3DAssetStartingDecompress" in events() }
        // Two failed MQTT connections (retry_count_threshold 2) before the page falls back to polling.
        val mqtt = listOf("MqttConnect", "MqttConnectionFailed")
        assertEquals(mqtt + mqtt + listOf("Track3DAssetSavingDownloadedFile", "Track3DAssetStartingDecompress"), events())

        waitFor { cache(page, 42) != null }
        val cached = cache(page, 42)!!
        assertEquals("From Restaurant 42", cached.getString("title"))
        assertTrue(cached.getString("offline_data").contains("Call the restaurant"))

        // The kitchen moves the order on; the next poll (retry_time_difference 5 s) shows it.
        orders.statuses[42] = "PREPARING"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { page.text(R.id.crystal_status) == "PREPARING" }
        assertEquals("/order/42/crystal?status=PLACED&source=POLLING", orders.requests.last())
    }

    @Test
    fun offlinePollsSkipAndMissingModelsAndOrdersAreHandled() {
        orders.statuses[7] = "PICKED_UP"
        val page = openTracking(7)
        waitFor { page.text(R.id.crystal_status) == "PICKED_UP" }
        // No model on the server: nothing saved, nothing unpacked.
        waitFor { "Track3DRiderErrorWhileDownloading" in events() }
        assertFalse(File(page.filesDir, "rider_3d_assets/rider-7").exists())
        assertFalse(File(page.filesDir, "rider_3d_assets/rider-assets").exists())
        // No offline items: the cache entry is refreshed without offline data.
        waitFor { cache(page, 7) != null }
        assertTrue(cache(page, 7)!!.isNull("offline_data"))

        val connectivity = shadowOf(page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val before = orders.requests.count { it.startsWith("/order/") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.sleep(200)
        assertEquals(before, orders.requests.count { it.startsWith("/order/") })
        connectivity.setActiveNetworkInfo(network)
        orders.statuses[7] = "DELIVERED"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { page.text(R.id.crystal_status) == "DELIVERED" }

        // An order the server doesn't know shows the error.
        val unknown = openTracking(99)
        waitFor { unknown.requireViewById<View>(R.id.crystal_error).visibility == View.VISIBLE }
        assertNull(cache(unknown, 99))
    }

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
        assertSame(viewModel.crystalResponseLiveData.value!!.headerData, fragment.headerClick.value)
        assertTrue(fragment.childFragmentManager.fragments.single() is CrystalTopFragmentV3)
        assertFalse(viewModel.showLoader.value!!)

        orders.statuses[42] = "PREPARING"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { page.text(R.id.crystal_status) == "PREPARING" }
        assertEquals("/order/42/crystal?status=PLACED&source=POLLING", orders.requests.last())
        assertEquals(1, viewModel.pollDataTrackingList.size)

        // Offline, the due poll fetches nothing and notes nothing; once stopped, no poll runs.
        val connectivity = page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val before = orders.requests.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.sleep(200)
        assertEquals(before, orders.requests.size)
        assertEquals(1, viewModel.pollDataTrackingList.size)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        viewModel.fetchCrystalData(false, null)
        waitFor { orders.requests.size == before + 1 }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.stopPolling()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Thread.sleep(200)
        assertEquals(before + 1, orders.requests.size)
    }

    @Test
    fun withNotificationsOffThePageAsksForThemWithTheInAppSheet() {
        orders.statuses[9] = "PLACED"
        val page = openTracking(9)
        val sheet = page.supportFragmentManager.findFragmentByTag("NotificationPermissionFragment")!!
        assertEquals("Turn on notifications to follow your order", ((sheet.requireView() as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    /** The header's expanded state keeps the status below the shown header (s, case 3). */
    @Test
    fun expandedHeaderLeavesRoomForTheHeaderLayout() {
        orders.statuses[5] = "PLACED"
        val page = openTracking(5)
        waitFor { page.text(R.id.crystal_status) == "PLACED" }
        shadowOf(Looper.getMainLooper()).idle()
        val header = page.requireViewById<CrystalHeaderView>(R.id.crystal_header)
        header.getConstraintSet(R.id.expanded)!!.applyTo(header)
        val status = page.requireViewById<View>(R.id.crystal_status).layoutParams as ViewGroup.MarginLayoutParams
        assertTrue(header.headerLayout!!.height > 0)
        assertEquals(header.baseOffset + header.headerLayout!!.height, status.topMargin)
        assertEquals(header.baseOffset, status.marginEnd)
    }

    /** The map shows its touch overlay while the user touches it (m1's touch listener). */
    @Test
    fun mapShowsItsTouchOverlayWhileTouched() {
        orders.statuses[6] = "PLACED"
        val map = openTracking(6).requireViewById<CrystalMapView>(R.id.crystal_map)
        val wrapper = map.binding.touchableWrapper
        wrapper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(View.VISIBLE, map.binding.touchOverlay.visibility)
        wrapper.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(View.GONE, map.binding.touchOverlay.visibility)
    }

    /** The restaurant's marker goes on the map; once the camera (on the delivery place) stops, its info window sits in the marker's quarter (j0 kind 0). */
    @Test
    fun infoWindowSitsInTheQuarterOfItsMarker() {
        orders.statuses[9] = "PREPARING"
        orders.places[9] = OrderServerStandIn.Places(LatLng(12.9756, 77.6006), LatLng(12.9716, 77.5946))
        val page = openTracking(9)
        val window = page.requireViewById<TextView>(R.id.crystal_map_info_window)
        waitFor { window.isShown }
        assertEquals("Restaurant 9", window.text.toString())
        // North-east of the camera: the upper right quarter.
        assertEquals(Gravity.TOP or Gravity.END, (window.layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals("Map 12.97160, 77.59460", page.text(R.id.crystal_map_view))
    }

    /** Type-2 rows lay out from the server's data: a left button alone fills the row; with a right button the row splits; a button's action runs. */
    @Test
    fun typeTwoRowsLayOutFromTheirData() {
        orders.statuses[8] = "PLACED"
        orders.rows[8] = listOf(
            mapOf("title" to mapOf("text" to "Rider on the way"), "subtitle" to mapOf("text" to "5 min"), "leftButton" to mapOf("text" to "Call")),
            mapOf("title" to mapOf("text" to "Need help?"), "leftButton" to mapOf("text" to "Chat"),
                "rightButton" to mapOf("text" to "Cancel", "clickAction" to mapOf("actionType" to "api_call", "actionData" to "order/8/cancel")))
        )
        val page = openTracking(8)
        val rows = page.requireViewById<ViewGroup>(R.id.crystal_snippets)
        waitFor { rows.childCount == 2 }
        fun View.text(id: Int) = requireViewById<TextView>(id).let { if (it.isShown) it.text.toString() else null }
        val (single, split) = rows.getChildAt(0) to rows.getChildAt(1)
        assertEquals(listOf("Rider on the way", "5 min", "Call", null), listOf(R.id.title, R.id.subtitle, R.id.only_button, R.id.first_button).map(single::text))
        assertEquals(listOf("Need help?", null, null, "Chat", "Cancel", null), listOf(R.id.title, R.id.subtitle, R.id.only_button, R.id.first_button, R.id.second_button, R.id.middle_button).map(split::text))
        // The row's cancel button runs its API call through the page's view model; the order is fetched again.
        split.requireViewById<View>(R.id.second_button).performClick()
        waitFor { page.text(R.id.crystal_status) == "CANCELLED" }
        assertTrue(orders.requests.any { it.startsWith("/order/8/cancel") })
    }
}
