package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.BaseExpandableHeaderData

/** A header row that expands or collapses the rows under it. */
class ExpandableHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var expandedData: BaseExpandableHeaderData? = null
        private set

    fun onHeaderClicked(data: BaseExpandableHeaderData?) {
        expandedData = if (expandedData == data) null else data
    }
}
