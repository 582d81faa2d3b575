/*
 * A frame-layout snippet that exposes one interaction for the click actions of its pills.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The V3 image-text snippet of type 41 with its pills. */
class ZV3ImageTextSnippetType41 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        /**
         * The action is nullable, so implementations must accept a null action.
         */
        fun handleV341PillsClickAction(action: ActionItemData?)
    }

    /**
     * Null until a host assigns it.
     */
    var interaction: Interaction? = null
}
