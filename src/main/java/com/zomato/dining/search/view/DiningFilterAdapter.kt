package com.zomato.dining.search.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The filter chips of a dining search tab; the default filter state marks the first chip. */
class DiningFilterAdapter(
    filters: List<String>,
    private val isApplied: (String) -> Boolean,
    private val onFilterClicked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The chips shown: the filters the server sent last. */
    var filters = filters
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var isDefaultFilter = true
        private set

    fun setDefaultFilter(isDefault: Boolean) {
        isDefaultFilter = isDefault
        notifyDataSetChanged()
    }

    override fun getItemCount() = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            setPadding(24, 16, 24, 16)
            // An applied filter shows in the selected tab's colours.
            setBackgroundResource(com.application.zomato.R.drawable.tab_background)
            setTextColor(context.getColorStateList(com.application.zomato.R.color.tab_text))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = filters[position]
        (holder.itemView as TextView).apply {
            text = filter
            isSelected = isApplied(filter)
            setOnClickListener { onFilterClicked(filter) }
        }
    }
}
