/*
 * A RecyclerView holder for a text row that keeps its bound data and an interaction, and attaches
 * a shared click listener to its item view once, when the holder is created.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A text row; a tap hands its data to the interaction. */
class TextSnippetType3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onTextSnippetType3Click(data: Any?)
    }

    var currentData: Any? = null
    var interaction: Interaction? = null

    init {
        // The listener is set on itemView, so the whole row is the tap target.
        itemView.setOnClickListener(PlanWidgetType2ClickListener(this, 14))
    }
}
