/*
 * A layout with one right button whose data sits two levels down, in the bottom container of the
 * data; in init the button's click goes to a shared listener with case 3, and a separate listener
 * field holds a callback that takes an action.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A text snippet whose bottom container has a right button; its tap goes to the listener. */
class ZTextSnippetType6Interaction @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class Data(private val bottomContainer: BottomContainer? = null) {
        fun getBottomContainer(): BottomContainer? = bottomContainer
    }

    /**
     * It is reached only through Data.getBottomContainer; either level may be null, so code that
     * reads it must check both.
     */
    class BottomContainer(private val rightButtonData: ButtonData? = null) {
        fun getRightButtonData(): ButtonData? = rightButtonData
    }

    interface Listener {
        fun onZTextSnippetType6ButtonClicked(action: ActionItemData?)
    }

    var currentData: Data? = null
    var listener: Listener? = null
    val rightButton = ZButton(context)

    init {
        addView(rightButton)
        // Case 3 of the same listener class that the other text snippets use with cases 1 and 2.
        rightButton.setOnClickListener(TextButtonType3ClickListener(this, 3))
    }
}
