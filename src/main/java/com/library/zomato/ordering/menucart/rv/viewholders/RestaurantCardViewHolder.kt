package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A restaurant card of the cart; its tap goes to [interaction]. */
class RestaurantCardViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onRestaurantCardClicked(action: ActionItemData)
    }
}
