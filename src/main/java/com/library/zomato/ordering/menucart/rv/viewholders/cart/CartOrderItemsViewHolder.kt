package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The cart's ordered-items section header; [expandIcon] shows whether it is open. */
class CartOrderItemsViewHolder(itemView: View, val expandIcon: TextView, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onExpandToggled(expanded: Boolean)
    }
}
