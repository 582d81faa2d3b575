package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a list whose taps go to [listener] with the row's position. */
class ItemHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onItemClick(position: Int)
    }
}
