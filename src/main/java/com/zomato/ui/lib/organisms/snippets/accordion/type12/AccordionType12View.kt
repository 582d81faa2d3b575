package com.zomato.ui.lib.organisms.snippets.accordion.type12

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The accordion snippet of type 12. */
class AccordionType12View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The update posted for after the next layout. */
    var pendingUpdate: Runnable? = null

    companion object {
        /** Runs the posted update once. */
        @JvmStatic
        fun runPendingUpdate(view: AccordionType12View) {
            val update = view.pendingUpdate ?: return
            view.pendingUpdate = null
            update.run()
        }
    }
}
