package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** A multi-line text; a tap on its end icon expands or collapses it. */
class MultiLineTextSnippetType6 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isCollapsed = true
        private set

    fun setData(data: MultiLineTextSnippetDataType6) {
        setCollapsedState(data, false)
        setOnClickListener(SnippetClickDispatcher(9, data, this))
    }

    /** Shows the middle part collapsed unless the data says it is expanded. */
    fun setCollapsedState(data: MultiLineTextSnippetDataType6, animate: Boolean) {
        isCollapsed = data.midContainer?.isExpanded != 1
    }
}
