/*
 * A frame layout with a checked flag that starts false and changes only through toggle.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typecompoundbutton.items.typeProductBuyMore

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A buy-more product that can be checked. */
class ProductBuyMoreSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var checked = false
        private set

    /**
     * Flips the flag on each call, so two calls bring it back to false.
     */
    fun toggle() {
        checked = !checked
    }
}
