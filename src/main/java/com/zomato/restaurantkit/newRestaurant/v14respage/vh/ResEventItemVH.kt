package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An event row; [listener] hears which event's link was tapped. */
class ResEventItemVH(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onEventClicked(url: String)
    }
}
