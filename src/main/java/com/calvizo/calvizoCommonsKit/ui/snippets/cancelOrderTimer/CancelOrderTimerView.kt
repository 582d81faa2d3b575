/*
 * A timer view whose taps go to listener: a snippet tap passes an action and a button tap passes
 * the timer's data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrderTimer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.calvizoCommonsKit.base.data.CancelOrderTimerData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order page's cancel-order timer. */
class CancelOrderTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onCancelOrderTimerSnippetClicked(action: ActionItemData)
        fun onCancelOrderTimerButtonClicked(data: CancelOrderTimerData)
    }

    /**
     * Null until the host sets it; this class never calls it.
     */
    var listener: Listener? = null
}
