/*
 * Declares the type-3 action snippet and the listener a host sets to hear of its button tap. The
 * listener receives that button's action, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The action snippet of type 3 with its button. */
class ActionSnippetType3View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onActionSnippetType3ButtonClick(action: ActionItemData?)
    }

    /**
     * Null until a host sets one; taps are reported only through it.
     */
    var actionSnippetListener: Listener? = null
}
