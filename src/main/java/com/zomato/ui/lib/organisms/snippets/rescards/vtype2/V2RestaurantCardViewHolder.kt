package com.zomato.ui.lib.organisms.snippets.rescards.vtype2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A restaurant card V2 of type 2; a tap on it goes to its parent. */
class V2RestaurantCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface ParentViewInteraction {
        fun onParentViewClicked()
    }
}
