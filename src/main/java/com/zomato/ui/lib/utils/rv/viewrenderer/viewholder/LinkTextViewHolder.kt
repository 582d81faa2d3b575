package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** A row with a link; a tap on the row hands the row and its link to the interaction. */
class LinkTextViewHolder(val row: LinearLayout, val linkText: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(row) {
    interface Interaction {
        fun onTextClicked(row: LinearLayout, linkText: TextView)
    }

    init {
        row.setOnClickListener(SnippetClickDispatcher(19, this, row))
    }
}
