package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.android.zcommons.filters.data.FilterObject

/** A dish row of the menu. */
class MenuItemViewHolder(itemView: View, val callbacks: Callbacks?) : RecyclerView.ViewHolder(itemView) {
    /** The dish's name. */
    val itemrow = itemView as TextView

    interface Callbacks {
        fun onDishTagClicked(item: FilterObject.FilterItem)
    }

    /** Told of taps on a dish's parts. */
    interface MenuItemCallbacks {
        fun onMenuItemImageClicked(item: MenuItemData, position: Int, openFullScreen: Boolean)
    }
}
