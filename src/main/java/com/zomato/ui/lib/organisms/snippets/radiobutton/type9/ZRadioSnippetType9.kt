/*
 * A frame view that keeps its latest data and an interaction target, and routes taps on the whole
 * view to a shared click listener set up once at construction.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A radio snippet; a tap on its title goes to the interaction. */
class ZRadioSnippetType9 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onRadioButtonSnippet8TitleClicked(data: Any?)
    }

    var currentData: Any? = null
    var interaction: Interaction? = null

    init {
        // Case 3 is the number this view passes to the shared listener; the other views here pass
        // their own numbers.
        setOnClickListener(PlanWidgetType2ClickListener(this, 3))
    }
}
