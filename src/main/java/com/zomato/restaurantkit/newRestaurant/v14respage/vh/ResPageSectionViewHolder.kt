package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A section row of the restaurant page; a tap goes to [interaction]. */
class ResPageSectionViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onSectionClicked()
    }
}
