package com.zomato.library.locations.address.v2.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An address form row; refresh asks its page to load the form again. */
class AddressRvViewHolder(itemView: View, private val onRefresh: () -> Unit) : RecyclerView.ViewHolder(itemView) {
    fun refresh() = onRefresh()
}
