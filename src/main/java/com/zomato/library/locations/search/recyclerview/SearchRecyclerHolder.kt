package com.zomato.library.locations.search.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the location search list with an action; a tap names where it leads to [interaction]. */
class SearchRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Interaction {
        fun onActionClicked(target: String)
    }

    var interaction: Interaction? = null
}
