/*
 * Builds each row in code as a weighted text view followed by a button. Binding fills the text
 * from the item's order and the button from its rating snippet. Items are read through getItemAt,
 * which returns null for positions out of range or holding another data type.
 */
package com.library.zomato.ordering.order.history.recyclerview

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.repo.OrderHistoryResponse
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The past orders list: each order's restaurant and status; [listener] hears a row's "rate now". */
class OrderHistoryAdapter(val listener: Listener?) : UniversalAdapter() {
    /**
     * getOrNull covers positions out of range, and the safe cast covers items of any other type.
     * Both give null.
     */
    fun getItemAt(position: Int): OrderHistoryItemData? = items.getOrNull(position) as? OrderHistoryItemData

    interface Listener {
        fun onRateNowClicked(position: Int, item: OrderHistoryItemData)
    }

    class OrderHistoryItemData(val ratingNowSnippetData: RatingNowSnippetData?, val order: OrderHistoryResponse? = null) : UniversalRvData

    class RatingNowSnippetData(val button: ButtonData?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context)
        /**
         * Width 0 with weight 1 lets the text take the width the button leaves free.
         */
        row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val rate = Button(parent.context).also { row.addView(it) }
        /**
         * The click listener is attached once, when the row is created, with its holder, so it is
         * not replaced on each bind.
         */
        return OrderHistoryViewHolder(row).also { rate.setOnClickListener(ViewClickDispatcher(12, this, it)) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row whose item is not an OrderHistoryItemData keeps whatever it showed before.
        val item = getItemAt(position) ?: return
        // Children 0 and 1 are the text and the button, in the order onCreateViewHolder added
        // them. Example text: "Name · #42" with the status on the next line.
        val row = holder.itemView as ViewGroup
        (row.getChildAt(0) as TextView).text = item.order?.let { "${it.resName} · #${it.orderId}\n${it.status}" }
        (row.getChildAt(1) as Button).text = item.ratingNowSnippetData?.button?.text
    }
}
