package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A rail of ordered items; [shownCount] is how many it shows, 0 for all. */
class OrderItemRailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun orderItemHeaderImageClicked(action: ActionItemData?)
    }

    lateinit var listener: Listener

    var shownCount = 0
        private set

    fun updateItems(data: ItemsCardRVData, collapseCount: Int) {
        shownCount = collapseCount
    }
}
