/*
 * Wraps a single optional click action in Data behind a getter, and attaches a shared click
 * listener, given this view, to the whole frame view at construction.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A ticket snippet with a click action. */
class ZTicketSnippetType7 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The action is private, so callers can read it only through getClickAction.
     */
    class Data(private val clickAction: ActionItemData? = null) {
        fun getClickAction(): ActionItemData? = clickAction
    }

    interface Interaction {
        fun onTicketSnippetType7Click(action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null

    init {
        setOnClickListener(TextButtonType3ClickListener(this, 5))
    }
}
