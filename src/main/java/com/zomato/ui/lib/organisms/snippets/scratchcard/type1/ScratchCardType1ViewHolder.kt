package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A scratch card row; a card with an action is opened, otherwise its image is. */
class ScratchCardType1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val clickAction: ActionItemData? = null, val data: Any? = null)

    interface Interaction {
        fun onScratchCardSnippetType1Clicked(data: Data?)
        fun onZV2ImageTextSnippetType40Clicked(source: String?, data: Any?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
    var clickSource: String? = null

    init {
        itemView.setOnClickListener(PlanWidgetType2ClickListener(this, 10))
    }

    /** Fades the card (0 hidden, 1 shown). */
    fun setImageAlpha(alpha: Float) {
        itemView.alpha = alpha
    }
}
