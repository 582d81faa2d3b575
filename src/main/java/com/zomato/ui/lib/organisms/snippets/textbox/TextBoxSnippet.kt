/*
 * A text box frame with a right button in its data, a click interaction and a one-shot posted
 * action; taps go to a shared listener, and runPostedAction runs the pending action and clears it.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A text box with a right button. */
class TextBoxSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val rightButton: ButtonData? = null)

    interface Interaction {
        fun handleClickAction(action: ActionItemData)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
    /**
     * Nothing in this class sets it; runPostedAction reads and clears it.
     */
    var postedAction: Runnable? = null

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 13))
    }

    companion object {
        /** Runs the posted action once. */
        fun runPostedAction(view: TextBoxSnippet) {
            val action = view.postedAction ?: return
            // It is cleared before running, so a second call, or one made from inside the action,
            // finds null and returns; an action that stores itself here again stays pending.
            view.postedAction = null
            action.run()
        }
    }
}
