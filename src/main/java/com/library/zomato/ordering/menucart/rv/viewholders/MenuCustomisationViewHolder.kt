/*
 * Holds a customisation group header row and the callbacks that are given the header's data when
 * it is tapped.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData

/** A customisation group header row. */
class MenuCustomisationViewHolder(itemView: View, val callbacks: Callbacks) : RecyclerView.ViewHolder(itemView) {
    interface Callbacks {
        /**
         * Receives the header's whole data object rather than a row position.
         */
        fun onHeaderClicked(data: MenuCustomisationHeaderData)
    }
}
