package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the menu. */
class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface ViewHolderCallbacks
}
