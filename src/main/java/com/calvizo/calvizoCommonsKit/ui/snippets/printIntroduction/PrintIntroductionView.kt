/*
 * A frame layout holding a nullable listener whose one callback reports a know-more tap with its
 * action, which may be null.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.printIntroduction

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The print introduction snippet. */
class PrintIntroductionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onPrintKnowMoreClicked(action: ActionItemData?)
    }

    /**
     * Null until the host assigns it.
     */
    var listener: Listener? = null
}
