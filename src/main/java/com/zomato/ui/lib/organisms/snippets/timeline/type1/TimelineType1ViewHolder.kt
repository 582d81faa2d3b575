package com.zomato.ui.lib.organisms.snippets.timeline.type1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A timeline step. */
class TimelineType1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The tapped step's listener, set by the timeline. */
    var onItemClick: (() -> Unit)? = null
    /** The dashed line beside the step, as tall as the step once laid out. */
    val timelineLine: View? = itemView.findViewWithTag(TIMELINE_LINE_TAG)

    fun onItemClicked() {
        onItemClick?.invoke()
    }

    companion object {
        const val TIMELINE_LINE_TAG = "timeline_line"
    }

    init {
        itemView.setOnClickListener(PlanWidgetType2ClickListener(this, 19))
    }
}
