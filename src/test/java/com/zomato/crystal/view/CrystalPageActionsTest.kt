/*
 * Checks two results of data the order-tracking page posts from the server's response: on the
 * version 3 page, the header title and a tooltip that shows once over its anchor; on the classic
 * page, the delivery background's height, image and top offset. Each test opens the page from a
 * tracking deep link and waits until the status text is set.
 */
package com.zomato.crystal.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.standins.StandIns
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.util.TooltipHelper
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order-tracking page's posted actions (e_2), from the server's page: its header and tooltip (version 3) and its delivery background. */
@RunWith(RobolectricTestRunner::class)
class CrystalPageActionsTest {
    /**
     * A new instance is made per test. Only the second test reads its data; the first uses order
     * 301 from StandIns.
     */
    private lateinit var orders: OrderServerStandIn

    @Before
    fun startServer() {
        orders = OrderServerStandIn()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, orders.server.url("/").toString())
    }

    @After
    fun stopServer() = orders.server.shutdown()

    private fun openTracking(orderId: Long, query: String = ""): CrystalActivityV2 {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://t/$orderId$query"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Does not check the route, and returns only once the status text is non-empty, so the
        // first response has already been shown.
        return Robolectric.buildActivity(CrystalActivityV2::class.java, shadowOf(home).nextStartedActivity).setup().get().also { page ->
            waitFor { page.requireViewById<TextView>(R.id.crystal_status).text.isNotEmpty() }
        }
    }

    /** The data file's order 301 on the version 3 page. */
    @Test
    fun theHeaderIsShownAndTheTooltipOnlyOnceOverItsAnchor() {
        StandIns.start()
        val page = openTracking(301, "?version=3")
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.supportFragmentManager.findFragmentById(R.id.crystal_container) as CrystalFragmentV3
        assertEquals("Order 301: preparing", page.requireViewById<TextView>(R.id.crystal_title).text.toString())

        // currentTooltip must be non-null here while the tooltip is up. Dismissing it has to clear
        // the fragment's anchor view.
        val tooltip = TooltipHelper.currentTooltip!!
        assertEquals("Your rider's place shows here", (tooltip.contentView as TextView).text.toString())
        tooltip.dismiss()
        assertNull(fragment.tooltipAnchorView)
        // Once dismissed, the page has no anchor left: the next fetch shows no tooltip again.
        val requests = StandIns.orderTracking.requests
        // Order 301 is served by StandIns, so this request list, not orders.requests, is the one
        // that grows.
        val before = requests.size
        fragment.viewModel.fetchCrystalData(true, "REFRESH")
        waitFor { requests.size > before }
        // Runs the response's main-looper work before checking that no tooltip appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(TooltipHelper.currentTooltip)
    }

    @Test
    fun theDeliveryBackgroundSpansThePageAndHeaderLessTheTopOffset() {
        orders.statuses[7] = "PLACED"
        val page = openTracking(7)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.supportFragmentManager.findFragmentById(R.id.crystal_container) as CrystalFragmentV2
        val header = page.requireViewById<View>(R.id.crystal_header)
        val root = fragment.requireView()
        // The posted value unpacks into height, data and top offset. Height is root height plus
        // header height minus the root's top padding, for example 1000 + 200 − 80 = 1120; the
        // offset equals that padding.
        val (height, data, offset) = (fragment.viewModel as CrystalFragmentV2VMImpl).deliveryBackgroundLD.value!!
        val expected = root.measuredHeight + header.measuredHeight - root.paddingTop
        assertEquals(expected, height)
        assertEquals("img/bg-placed.png", data.image?.url)
        assertEquals(root.paddingTop, offset)
        // The page's top container (the background's place) takes that height.
        assertEquals(expected, page.requireViewById<View>(R.id.crystal_top_container).layoutParams.height)
    }
}
