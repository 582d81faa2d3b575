/*
 * Shows order history as a status text above a RecyclerView fed by a Presenter. The presenter
 * publishes LOADING, then fetches the history on a background thread. It posts back to the main
 * thread to publish the rows and a final LoadState. The fragment observes both LiveData with the
 * view's lifecycle and hides the status text only when the state is LOADED. The adapter's Listener
 * hook, onRateNowClicked, opens the review page for the row's restaurant.
 */
package com.library.zomato.ordering.order.history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.appblocker.AppBlockerCallbacks
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.library.zomato.ordering.order.history.recyclerview.OrderHistoryAdapter
import com.zomato.commons.network.LoadState
import com.zomato.library.mediakit.reviews.writereview.WriteReviewActivity
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The past orders page (link zomato://order_history): the orders with their "rate now"; a failed load offers a retry. */
class OrderHistoryFragment : Fragment(), OrderHistoryAdapter.Listener {
    /**
     * Created fresh with each fragment instance, so a recreated fragment starts with empty
     * LiveData and loads again.
     */
    var presenter: Presenter? = Presenter()
    /**
     * The fragment passes itself as the adapter's Listener, so row rate actions come back to
     * onRateNowClicked.
     */
    val adapter = OrderHistoryAdapter(this)

    /** Loads the orders for the page's arguments. */
    class Presenter {
        val loadState = MutableLiveData<LoadState>()
        val orders = MutableLiveData<List<OrderHistoryAdapter.OrderHistoryItemData>>()
        // Set by loadOrders. Only the presenter can change it.
        var lastArguments: Bundle? = null
            private set

        fun loadOrders(arguments: Bundle?) {
            lastArguments = arguments
            // Set synchronously, so loadOrders must be called on the main thread; LiveData.value
            // may only be set there.
            loadState.value = LoadState.LOADING
            Thread {
                // runCatching turns a thrown exception or a null body into null, so a failed
                // request and a missing body are handled the same way.
                val history = runCatching { OrderingService.create().getOrderHistory().execute().body() }.getOrNull()
                // Hops back to the main thread, because LiveData.value must be set there.
                Handler(Looper.getMainLooper()).post {
                    // The list changes only on success, so after a failure the previously shown
                    // orders stay.
                    history?.let { list ->
                        orders.value = list.map { OrderHistoryAdapter.OrderHistoryItemData(OrderHistoryAdapter.RatingNowSnippetData(ButtonData("Rate now")), it) }
                    }
                    // Example: null history gives FAILED, an empty list gives NO_CONTENT, and
                    // three orders give LOADED.
                    loadState.value = if (history == null) LoadState.FAILED else if (history.isEmpty()) LoadState.NO_CONTENT else LoadState.LOADED
                }
            }.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // The status text is clickable through AppBlockerCallbacks with this fragment and 5.
        val state = TextView(inflater.context).apply { setOnClickListener(AppBlockerCallbacks(this@OrderHistoryFragment, 5)) }
        page.addView(state)
        page.addView(RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context); adapter = this@OrderHistoryFragment.adapter })
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again on the next one.
        presenter?.orders?.observe(viewLifecycleOwner) { adapter.setData(it) }
        presenter?.loadState?.observe(viewLifecycleOwner) {
            // Hidden only for LOADED. LOADING, NO_CONTENT and FAILED all keep it visible.
            state.visibility = if (it == LoadState.LOADED) View.GONE else View.VISIBLE
            // Every state other than LOADING and NO_CONTENT, including FAILED, shows
            // error_try_again.
            state.setText(when (it) {
                LoadState.LOADING -> R.string.order_history_loading
                LoadState.NO_CONTENT -> R.string.order_history_empty
                else -> R.string.error_try_again
            })
        }
        // Loads on a fresh view, or on a restored view whose presenter has never published a
        // state. Otherwise the state already held is kept.
        if (savedInstanceState == null || presenter?.loadState?.value == null) presenter?.loadOrders(arguments)
        return page
    }

    /** Rating an order opens the review page of its restaurant. */
    override fun onRateNowClicked(position: Int, item: OrderHistoryAdapter.OrderHistoryItemData) {
        // Does nothing once the fragment is detached.
        val context = context ?: return
        // Rows whose order or restaurant id is null open nothing.
        startActivity(WriteReviewActivity.newIntent(context, item.order?.resId ?: return, 0.0, 0, "order_history"))
    }
}
