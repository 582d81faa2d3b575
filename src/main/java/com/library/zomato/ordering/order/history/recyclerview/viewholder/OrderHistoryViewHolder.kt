/*
 * Wraps a history row view and declares two click-hook interfaces, which this class itself never
 * calls.
 */
package com.library.zomato.ordering.order.history.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A past order row. */
class OrderHistoryViewHolder(itemView: View, val listener: Listener? = null) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onItemClick(position: Int, tabIndex: Int)
    }

    interface ClickListener {
        fun onOrderItemClicked(tabId: String?, position: Int)
    }

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: ClickListener
}
