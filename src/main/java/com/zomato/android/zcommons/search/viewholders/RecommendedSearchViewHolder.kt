package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A recommended search chip; its page ([interaction]) opens what it links to. */
class RecommendedSearchViewHolder(itemView: View, val interaction: Any?) : RecyclerView.ViewHolder(itemView)
