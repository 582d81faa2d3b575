package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A cart row of an icon and a text; [sectionData] is the section it shows. */
class CartIconTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface ClickListener {
        fun onSectionClicked(sectionData: SectionData?)
    }

    /** A section: what a tap on it does. */
    class SectionData(val clickAction: ActionItemData? = null)

    var sectionData: SectionData? = null
}
