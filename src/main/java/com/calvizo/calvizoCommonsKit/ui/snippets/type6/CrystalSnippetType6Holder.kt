package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A row of the order-tracking snippet of type 6; its right icons' taps go to [interaction]. */
class CrystalSnippetType6Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onCrystalSnippetType6RightItemClicked(action: ActionItemData?, data: CrystalSnippetDataType6)
    }

    var interaction: Interaction? = null
}
