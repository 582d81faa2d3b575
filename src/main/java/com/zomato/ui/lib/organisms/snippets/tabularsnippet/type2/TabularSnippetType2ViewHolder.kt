package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A table row of images; a tap opens the image in its second row, third column. */
class TabularSnippetType2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Item(val actionItemData: ActionItemData? = null)

    class Data(val items: List<List<Item>>? = null)

    interface Interaction {
        fun onMultiImageClicked(action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null

    init {
        itemView.setOnClickListener(PlanWidgetType2ClickListener(this, 12))
    }
}
