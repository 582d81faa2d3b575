/*
 * Carries the interaction that a review in the feed hands its clicked action and source to; it
 * stays null until set.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A review in the feed. */
class ReviewFeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onFeedType11Clicked(action: ActionItemData, source: String?)
    }

    var interaction: Interaction? = null
}
