/*
 * A text snippet frame that holds a click action in its data and an interaction with a callback
 * taking an action; a shared listener, set once in init with case 16, handles taps on the frame.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A text snippet; a tap runs its action through the interaction. */
class TextSnippetType16 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val clickAction: ActionItemData? = null)

    interface Interaction {
        fun onTextSnippetType16Clicked(action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 16))
    }
}
