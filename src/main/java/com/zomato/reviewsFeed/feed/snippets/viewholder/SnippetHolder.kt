/*
 * Keeps the selected option's index and marks that child of the row as selected.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A feed row of options; the selected one is marked. */
class SnippetHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    var selectedOption = -1
        private set

    fun selectOption(index: Int) {
        selectedOption = index
        val options = itemView as ViewGroup
        // Example: index 1 of three children selects only the second; -1 or any other out-of-range
        // index clears them all.
        for (i in 0 until options.childCount) options.getChildAt(i).isSelected = i == index
    }
}
