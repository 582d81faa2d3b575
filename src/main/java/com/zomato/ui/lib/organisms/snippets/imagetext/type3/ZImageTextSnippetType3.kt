package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The image-text snippet of type 3. */
class ZImageTextSnippetType3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The update posted for after the next layout. */
    var pendingUpdate: Runnable? = null

    companion object {
        /** Runs the posted update once. */
        @JvmStatic
        fun runPendingUpdate(view: ZImageTextSnippetType3) {
            val update = view.pendingUpdate ?: return
            view.pendingUpdate = null
            update.run()
        }
    }
}
