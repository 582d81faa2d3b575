/*
 * Keeps an untyped data object and an optional listener, and attaches a shared click listener to
 * the whole frame view when it is constructed.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A ticket snippet; a tap hands its data to the listener. */
class ZTicketSnippetType1Interaction @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onZTicketSnippetType1Clicked(data: Any?)
    }

    var currentData: Any? = null
    var listener: Listener? = null

    init {
        // The view is passed itself, since currentData and listener are both still null when init
        // runs.
        setOnClickListener(TextButtonType3ClickListener(this, 4))
    }
}
