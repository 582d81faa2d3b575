/*
 * Holds a collapsible add-ons group's row and the listener that receives the row's position and
 * the group's data when it is clicked.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData

/** A collapsible group of add-ons. */
class AddOnsCollapsibleVH(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onAddOnsCollapsibleClicked(position: Int, item: AddOnsCollapsibleData)
    }
}
