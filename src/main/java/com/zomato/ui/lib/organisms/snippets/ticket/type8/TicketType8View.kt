/*
 * Keeps an untyped data field; setListener wires taps on the whole view to a dispatcher.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type8

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** A ticket; a tap hands its data to the listener. */
class TicketType8View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface TicketType8Listener {
        fun onTicketSnippetType8Clicked(data: Any?)
    }

    var data: Any? = null

    /**
     * A second call replaces the earlier dispatcher; a null listener still installs one.
     */
    fun setListener(listener: TicketType8Listener?) = setOnClickListener(SnippetClickDispatcher(16, listener, this))
}
