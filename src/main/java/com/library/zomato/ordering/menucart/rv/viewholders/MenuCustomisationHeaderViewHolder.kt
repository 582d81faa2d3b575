package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The customisation sheet's header row: its subtitle names what is chosen, a tap opens the group. */
class MenuCustomisationHeaderViewHolder(itemView: View, val subtitleView: TextView, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onHeaderTapped(position: Int)
    }
}
