/*
 * Keeps an untyped data object and an optional Interaction callback, and installs a shared click
 * listener on the whole frame view at construction.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A ticket snippet; its bottom button reports the ticket. */
class ZTicketSnippetType2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onZTicketSnippetType2BottomButtonClicked(data: Any?)
    }

    var currentData: Any? = null
    var interaction: Interaction? = null

    init {
        // The view is passed itself, since currentData and interaction are both still null when
        // init runs.
        setOnClickListener(PlanWidgetType2ClickListener(this, 18))
    }
}
