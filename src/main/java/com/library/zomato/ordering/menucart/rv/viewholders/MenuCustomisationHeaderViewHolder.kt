package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.zomato.ui.atomiclib.atom.ZButton

/** The customisation sheet's header row: its subtitle names what is chosen, a tap opens the group. */
class MenuCustomisationHeaderViewHolder(itemView: View, val subtitleView: TextView, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onHeaderTapped(position: Int)
        fun onAdditionalDataExpanded(expanded: Boolean) {}
    }

    /** The expand button says what a tap does next. */
    fun updateExpandButton(data: MenuCustomisationHeaderData, button: ZButton) {
        button.text = if (data.isAdditionalDataExpanded) "Show less" else "Show more"
    }

    /** The subtitle shows the additional text while it is open. */
    fun bindAdditionalData(data: MenuCustomisationHeaderData, animate: Boolean) {
        subtitleView.text = if (data.isAdditionalDataExpanded) listOfNotNull(data.subtitle1, data.additionalData).joinToString("\n") else data.subtitle1
    }
}
