package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuItemData

/** A dish row with a picture; a tap on the picture goes to [callbacks]. */
class MenuItemHolder(itemView: View, val callbacks: MenuItemViewHolder.MenuItemCallbacks) : RecyclerView.ViewHolder(itemView) {
    var item: MenuItemData? = null
}
