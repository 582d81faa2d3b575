/*
 * Adds a plain header child, then attaches one shared click listener to the whole view and another
 * to the header, each given this view.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A timeline snippet; a tap hands its data to the interaction. */
class TimelineType3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onTimelineType3Clicked(data: Any?)
        fun onTimelineType3HeaderLongClicked(data: Any?)
    }

    var currentData: Any? = null
    var interaction: Interaction? = null
    val header = android.view.View(context)

    init {
        setOnClickListener(TextButtonType3ClickListener(this, 6))
        addView(header)
        // Once the header has its own click listener it becomes clickable and takes the touches
        // inside its bounds, so those touches don't reach the parent's listener.
        header.setOnClickListener(PlanWidgetType2ClickListener(this, 20))
    }
}
