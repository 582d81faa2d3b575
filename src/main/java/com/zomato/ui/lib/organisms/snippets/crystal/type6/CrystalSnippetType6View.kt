/*
 * A frame view for the type-6 order-tracking snippet, holding a nullable listener that receives
 * the snippet's data, never null, when clicked.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The order-tracking snippet of type 6. */
class CrystalSnippetType6View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onCrystalSnippetType6Clicked(data: CrystalSnippetDataType6)
    }

    var crystalSnippet6Listener: Listener? = null
}
