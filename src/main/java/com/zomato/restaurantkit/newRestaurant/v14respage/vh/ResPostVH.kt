package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A post row; [listener] hears which post was tapped. */
class ResPostVH(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onPostClicked(postKey: String)
    }
}
