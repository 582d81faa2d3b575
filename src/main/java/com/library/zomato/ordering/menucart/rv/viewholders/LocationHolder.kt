package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The cart's delivery location row; its change button goes to [listener]. */
class LocationHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onLocationChangeClicked()
    }
}
