/*
 * Holds an action and passes it to listener when handleClick runs. With no listener, the click is
 * dropped.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A chat message's action; a tap hands its action to [listener]. */
class ChatActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var action: ActionItemData? = null
    var listener: Listener? = null

    interface Listener {
        fun onActionClicked(action: ActionItemData?)
    }

    /**
     * A null action is passed on as well.
     */
    fun handleClick() {
        listener?.onActionClicked(action)
    }
}
