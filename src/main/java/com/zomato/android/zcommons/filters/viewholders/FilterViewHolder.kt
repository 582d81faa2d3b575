/*
 * A row holder for the filter sheet that keeps an optional listener. The row's views report a
 * tapped option or a chosen group through that listener.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.data.FilterObject

/** A filter row of the filter sheet. */
class FilterViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    /**
     * The listener may be null, and then the row's taps reach no one.
     */
    interface Listener {
        fun onFilterItemClicked(item: FilterObject.FilterItem)
        fun onFilterSelected(container: FilterObject.FilterContainer)
    }
}
