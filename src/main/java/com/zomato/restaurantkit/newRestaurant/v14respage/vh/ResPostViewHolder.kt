package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A restaurant's post; a tap opens it. */
class ResPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface PostListener {
        fun openPostDetails(postId: String)
    }

    lateinit var postListener: PostListener
}
