package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An icon row of the feed; a tap hands its position to [interaction]. */
class IconHolder(itemView: View, private val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onIconClicked(position: Int)
    }

    fun onIconClicked() {
        interaction?.onIconClicked(adapterPosition)
    }
}
