package com.library.zomato.ordering.zomatoAwards.fab

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the awards page's floating list; a tap goes to [listener] with the row's data. */
class FabViewHolder(itemView: View, val listener: FabItemListener) : RecyclerView.ViewHolder(itemView) {
    var fabListItemData: Any? = null

    interface FabItemListener {
        fun onFabItemClicked(data: Any, position: Int)
    }
}
