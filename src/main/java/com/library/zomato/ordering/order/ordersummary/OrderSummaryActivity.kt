/*
 * Shows a RecyclerView bound to OrderSummaryAdapter. If the link's order_id parses as an int, it
 * fetches the summary off the main thread and hands the rows to the adapter on the UI thread.
 * timeline builds those rows in a fixed order: the your-order row, an optional call row, one row
 * per step, one per item, and a final order-id row with a copy icon. The query-parameter getters
 * re-read the intent's data each time. The presenter is built lazily from the order id.
 */
package com.library.zomato.ordering.order.ordersummary

import com.zomato.android.zcommons.tracking.TrackingManager
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.repo.OrderSummaryResponse
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData
import com.library.zomato.ordering.order.ordersummary.data.YourOrderData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2

/** The order summary screen: the order's favourite mark and call row, its status timeline, its items, and the order id with a copy icon. */
class OrderSummaryActivity : AppCompatActivity() {
    /** Hears the summary's footer taps on behalf of [activity]. */
    class FooterListener(val activity: OrderSummaryActivity) : OrderSummaryAdapter.Listener {
        /** Opens the dialler with the number at [callIndex] (a masked number when masking is on). */
        override fun call(phoneNumbers: List<String>?, isCallMaskingEnabled: Boolean, callIndex: Int) {
            // A null list or an index out of range dials nothing. Example: numbers ["a", "b"] with
            // callIndex 1 dials "b".
            val number = phoneNumbers?.getOrNull(callIndex) ?: return
            // ACTION_DIAL opens the dialler with the number filled in. It does not place the call
            // itself.
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$number")))
        }
    }

    /**
     * Created at construction with a listener that holds this activity, before onCreate runs.
     */
    val adapter = OrderSummaryAdapter(FooterListener(this))
    lateinit var recyclerView: RecyclerView
        private set
    /**
     * First touched inside timeline, once the intent is available. A missing order_id gives a tab
     * with an empty id.
     */
    val presenter by lazy { OrderSummaryPresenter(OrderSummaryPresenter.Tab(orderId.orEmpty())) }
    /**
     * Parses the intent's data on every read; a missing parameter gives null.
     */
    val orderId: String? get() = intent.data?.getQueryParameter("order_id")
    val resId: String? get() = intent.data?.getQueryParameter("res_id")
    val resName: String? get() = intent.data?.getQueryParameter("res_name")
    val city: String? get() = intent.data?.getQueryParameter("city")
    val userId: String? get() = intent.data?.getQueryParameter("user_id")
    val source: String? get() = intent.data?.getQueryParameter("source")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).also {
            recyclerView = it
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
        // A missing or non-numeric order_id stops here, so nothing is fetched and the list stays
        // empty.
        val orderId = intent.data?.getQueryParameter("order_id")?.toIntOrNull() ?: return
        Thread {
            // Any exception or a null body becomes null.
            val summary = runCatching { OrderingService.create().getOrderSummary(orderId).execute().body() }.getOrNull()
            // timeline runs on the UI thread, where it also updates the presenter. A null summary
            // leaves the list as it was.
            runOnUiThread { if (summary != null) adapter.setData(timeline(summary)) }
        }.start()
    }

    private fun timeline(summary: OrderSummaryResponse): List<UniversalRvData> {
        // Mirrors the response's favourite flag into the presenter's tab.
        presenter.tab.isFavorite = summary.isFavorite
        // The your-order row always comes first.
        val rows = ArrayList<UniversalRvData>(listOf(YourOrderData(summary.isFavorite)))
        // Added whenever phoneNumbers is non-null, even if the list is empty.
        summary.phoneNumbers?.let { rows.add(OrderSummaryCallData(it, summary.isCallMaskingEnabled)) }
        summary.steps?.forEach { rows.add(TimelineDataType2(null, it)) }
        // Example: quantity 2 and name "Dal" give "2 x Dal".
        summary.items?.forEach { rows.add(TimelineDataType2(null, "${it.quantity} x ${it.name}")) }
        // Builds an icon whose action carries copy_to_clipboard data for the order id.
        val copyIcon = IconData("Copy", ActionItemData("copy_to_clipboard", CopyToClipboardData(summary.orderId)))
        // The last row; for order id 123 its title is "Order ID 123" and its footer holds the copy
        // icon.
        rows.add(TimelineDataType2(TimelineDataType2.Footer(TimelineDataType2.FooterContainer(copyIcon)), "Order ID ${summary.orderId}"))
        return rows
    }

    companion object {
        /** Reports that support was opened for an order. */
        fun openSupport(orderId: String?, resId: String?, source: String) {
            // With no provider or no tracking provider, nothing is tracked.
            TrackingManager.provider?.getTrackingProvider()?.trackEvent(null, "open_support", mapOf("order_id" to orderId, "res_id" to resId, "source" to source))
        }
    }
}
