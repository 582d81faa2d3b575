/*
 * A frame-layout snippet that exposes one listener for the action of its bottom button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type63

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The V3 image-text snippet of type 63 with its bottom button. */
class ZV3ImageTextSnippetType63 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        /**
         * The action may be null, and implementations must handle that.
         */
        fun onZV3ImageTextSnippetType63BottomButtonClicked(action: ActionItemData?)
    }

    /**
     * Null until a host assigns it.
     */
    var type63Listener: Listener? = null
}
