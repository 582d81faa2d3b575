/*
 * A frame-layout snippet that holds untyped data and an interaction, and registers its click
 * listener once at construction with case 0.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plan widget; a tap hands its data to the interaction. */
class PlanWidgetSnippetType2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onPlanWidgetSnippetType2ItemClicked(data: Any)
    }

    var currentData: Any? = null
    var interaction: Interaction? = null

    init {
        // Set in init, so it is in place before the data or the interaction is assigned.
        setOnClickListener(PlanWidgetType2ClickListener(this, 0))
    }
}
