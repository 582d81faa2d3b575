package com.zomato.library.locations.address.v2.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the address lists; a tap hands its position to [listener]. */
class RvHolder(itemView: View, private val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onItemClicked(position: Int)
    }

    fun onItemClicked() {
        listener?.onItemClicked(adapterPosition)
    }
}
