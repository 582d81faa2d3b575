/*
 * A frame view for the type-1 order-tracking snippet with two nullable callbacks: the listener
 * gets the whole data, never null, on a tap, while the interaction gets possibly null data from
 * the bottom button.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The order-tracking snippet of type 1 with its bottom button. */
class CrystalSnippetType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1)
    }

    interface Interaction {
        fun onBottomButtonClicked(data: CrystalSnippetDataType1?)
    }

    var crystalSnippet1Listener: Listener? = null
    var interaction: Interaction? = null
}
