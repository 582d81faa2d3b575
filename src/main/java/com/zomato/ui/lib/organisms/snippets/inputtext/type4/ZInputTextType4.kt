package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The text input snippet of type 4. */
class ZInputTextType4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The update posted for after the next layout. */
    var pendingUpdate: Runnable? = null

    companion object {
        /** Runs the posted update once. */
        @JvmStatic
        fun runPendingUpdate(view: ZInputTextType4) {
            val update = view.pendingUpdate ?: return
            view.pendingUpdate = null
            update.run()
        }
    }
}
