/*
 * The type-36 menu item view. The host's interaction is told when a description expands.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** A menu item whose description expands on a tap. */
class ImageTextType36View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType36)
    }

    var interaction: Interaction? = null

    /**
     * Each call replaces the view's click listener with a dispatcher holding this view and the
     * given data. The data is stored nowhere else in this class.
     */
    fun setData(data: ImageTextSnippetDataType36) = setOnClickListener(SnippetClickDispatcher(4, this, data))
}
