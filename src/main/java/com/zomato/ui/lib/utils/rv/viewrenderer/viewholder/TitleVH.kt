/*
 * A title row whose click listener is attached once, at creation.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A title row; its button reports the title. */
class TitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun titleButtonClicked(data: Any)
    }

    /**
     * Both fields start null and are set from outside after the holder is made.
     */
    var currentData: Any? = null
    var interaction: Interaction? = null

    init {
        itemView.setOnClickListener(PlanWidgetType2ClickListener(this, 27))
    }
}
