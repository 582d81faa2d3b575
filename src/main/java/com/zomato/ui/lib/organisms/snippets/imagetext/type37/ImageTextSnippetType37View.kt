/*
 * The type-37 snippet view, with one callback for taps on the snippet and one for its right
 * button. Each callback gets the action and the snippet's data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The type-37 image-text snippet. */
class ImageTextSnippetType37View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onSnippetType37Clicked(action: ActionItemData, data: ImageTextSnippetDataType37)
        fun onSnippetType37RightButtonClicked(action: ActionItemData, data: ImageTextSnippetDataType37)
    }

    /**
     * Null until a host sets one.
     */
    var interaction: Interaction? = null
}
