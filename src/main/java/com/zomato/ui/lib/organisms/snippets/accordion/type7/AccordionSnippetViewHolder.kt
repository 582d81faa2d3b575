package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

/** An accordion row of type 7: a tap on its icon opens or closes it. */
class AccordionSnippetViewHolder(itemView: View, val expandIcon: TextView?, private val content: View?) : RecyclerView.ViewHolder(itemView) {
    class AccordionData : Serializable {
        var expanded = false
    }

    interface InteractionListener {
        fun handleAccordionSnippetType7Tap(data: AccordionData?)
    }

    var accordionData: AccordionData? = null
    var interactionListener: InteractionListener? = null

    fun setExpandedState(expanded: Boolean) {
        content?.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /** Lays the row out again after it opened or closed. */
    fun notifyExpansionChanged(requestLayout: Boolean) {
        if (requestLayout) itemView.requestLayout()
    }
}
