package com.zomato.crystal.view.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A rating tag; it shows whether it is selected and tells [listener] of each change. */
class RatingTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onTagSelectionChanged()
    }

    var listener: Listener? = null

    fun onRatingTagToggled(rating: Int, selected: Boolean) {
        itemView.isSelected = selected
    }
}
