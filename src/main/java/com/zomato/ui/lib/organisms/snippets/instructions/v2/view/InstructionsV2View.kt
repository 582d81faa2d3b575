/*
 * A frame-layout snippet whose click goes through a dispatcher built with case 8, while the static
 * handler passes the tapped button's action type on to the listener.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener

/** The delivery instructions snippet. */
class InstructionsV2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var listener: InstructionsInteractionListener? = null

    /**
     * Sets the click listener on the whole view and replaces any earlier one.
     */
    fun setButton(data: ButtonData) = setOnClickListener(SnippetClickDispatcher(8, this, data))

    companion object {
        /** Tells the listener which button was tapped. */
        @JvmStatic
        fun handleButtonClickAction(view: InstructionsV2View, data: ButtonData) {
            // An empty string is sent when clickAction or its actionType is null, and nothing
            // happens when there is no listener.
            view.listener?.onActionPerformed(data.clickAction?.actionType.orEmpty())
        }
    }
}
