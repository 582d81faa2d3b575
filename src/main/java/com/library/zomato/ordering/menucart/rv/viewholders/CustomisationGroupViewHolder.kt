/*
 * Holds a customisation group row with its interaction. A click on a disabled group passes no
 * data, while a click on an enabled group passes its option data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplate1Data

/** A customisation group row of the menu item sheet. */
class CustomisationGroupViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {

    interface Interaction {
        fun onDisabledGroupClicked()
        fun onGroupClicked(data: MenuCustomisationGroupTemplate1Data)
    }
}
