package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.android.zcommons.filters.data.FilterObject

/** A dish row of the menu. */
class MenuItemViewHolder(itemView: View, val callbacks: Callbacks?) : RecyclerView.ViewHolder(itemView) {
    interface Callbacks {
        fun onDishTagClicked(item: FilterObject.FilterItem)
    }

    /** Told of taps on a dish's parts. */
    interface MenuItemCallbacks {
        fun onMenuItemImageClicked(item: MenuItemData, position: Int, openFullScreen: Boolean)
    }
}
