package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A menu row about an event; refresh redraws it with its current data. */
class MenuEventViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
    var title: CharSequence? = null

    fun refresh() {
        textView.text = title
    }
}
