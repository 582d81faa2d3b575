package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A feed snippet whose shown part can be switched; [shownPart] is the one shown. */
class FeedSnippetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var shownPart = -1
        private set

    fun updateView(part: Int) {
        shownPart = part
    }
}
