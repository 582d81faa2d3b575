package com.library.zomato.ordering.menucart.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A menu section header; its link scrolls to the section. */
class MenuHeaderViewHolder(itemView: View, val listener: ScrollToSectionListener?) : RecyclerView.ViewHolder(itemView) {
    interface ScrollToSectionListener {
        fun onLinkButtonClick(id: String?)
    }
}
