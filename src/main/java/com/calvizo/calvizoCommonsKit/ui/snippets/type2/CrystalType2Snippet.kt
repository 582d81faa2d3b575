/*
 * A frame layout whose nullable listener is the callback for the second button, which takes the
 * snippet's data as non-null.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/** The order-tracking type-2 snippet. */
class CrystalType2Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onCrystalSnippetType2SecondButtonClicked(data: CrystalSnippetDataType2)
    }

    /**
     * Null until the host assigns it.
     */
    var listener: Listener? = null
}
