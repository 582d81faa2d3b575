package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The order-tracking page's offer card. */
class CrystalOfferSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The update posted for after the next layout. */
    var pendingUpdate: Runnable? = null

    companion object {
        /** Runs the posted update once. */
        @JvmStatic
        fun runPendingUpdate(view: CrystalOfferSnippet) {
            val update = view.pendingUpdate ?: return
            view.pendingUpdate = null
            update.run()
        }
    }
}
