package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A row of tags of type 5. */
class ZTagLayout5 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The update posted for after the next layout. */
    var pendingUpdate: Runnable? = null

    companion object {
        /** Runs the posted update once. */
        @JvmStatic
        fun runPendingUpdate(view: ZTagLayout5) {
            val update = view.pendingUpdate ?: return
            view.pendingUpdate = null
            update.run()
        }
    }
}
