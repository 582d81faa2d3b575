/*
 * A frame layout that holds its data as Any, with a listener interface whose one callback takes
 * data of the same untyped kind.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typesuggestedkeywords

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A row of suggested search keywords. */
class SuggestedKeywordsSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface SuggestedKeywordsListener {
        fun onTypeSuggestedKeywordsItemClicked(data: Any?)
    }

    var data: Any? = null
}
