/*
 * Keeps the row's Data, which carries an optional right button, and an Interaction, and attaches a
 * shared click listener to the whole item view.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** The tips row; its reset button goes to the interaction. */
class TipsSnippetType1VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val rightButtonData: ButtonData? = null)

    interface Interaction {
        fun onTipsSnippetType1ResetClick(data: ButtonData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null

    init {
        // Installed once when the holder is created, not at each bind, and given the holder
        // itself.
        itemView.setOnClickListener(PlanWidgetType2ClickListener(this, 21))
    }
}
