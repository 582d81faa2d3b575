/*
 * Describes a ticket whose Data nests an optional icon and button under right and bottom
 * containers. The view's only child is a plain placeholder view for the right icon, added in init.
 * setListener attaches a dispatcher to that child, built with a fixed number, the listener and
 * this view, so this code wires no taps on the rest of the ticket.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type5

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher
import android.view.View
import com.zomato.ui.atomiclib.data.IconData

/** A ticket with a right icon. */
class ZTicketSnippetType5 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class RightContainer(val iconData: IconData? = null)

    class BottomContainer(val buttonData: ButtonData? = null)
    class Data(val id: String? = null, val rightContainerData: RightContainer? = null, val bottomContainerData: BottomContainer? = null)

    interface TicketRightIconListener {
        fun onTicketSnippetType5RightIconClicked(id: String?, view: View, icon: IconData?)
        fun onTicketSnippetType5BottomContainerButtonClicked(action: ActionItemData?)
    }

    var snippetData: Data? = null
    val rightIcon = View(context)

    /**
     * Each call replaces the icon's click listener with a new dispatcher; a null listener still
     * installs one, which carries that null.
     */
    fun setListener(listener: TicketRightIconListener?) = rightIcon.setOnClickListener(SnippetClickDispatcher(15, listener, this))

    init {
        addView(rightIcon)
    }
}
