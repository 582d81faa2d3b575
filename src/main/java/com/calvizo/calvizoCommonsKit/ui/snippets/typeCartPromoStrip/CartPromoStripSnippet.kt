/*
 * A frame layout whose nullable listener is told of strip taps and of promo removal, each with the
 * strip's data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The cart's promo strip snippet. */
class CartPromoStripSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onCartPromoStripClicked(data: CartPromoStripData)
        fun onPromoRemoveClicked(data: CartPromoStripData)
    }

    /**
     * Null until the host assigns it.
     */
    var listener: Listener? = null
}
