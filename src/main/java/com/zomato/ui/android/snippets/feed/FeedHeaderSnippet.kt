package com.zomato.ui.android.snippets.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The header of a feed item; a tap goes to its click action. */
class FeedHeaderSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** What the header shows. */
    class Data

    var snippetData: Data? = null

    fun setSnippetOnClick(action: OnClickListener?) = setOnClickListener(action)
}
