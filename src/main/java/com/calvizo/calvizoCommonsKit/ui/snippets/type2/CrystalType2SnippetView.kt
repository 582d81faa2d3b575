/*
 * A frame layout whose nullable interaction is the callback for the middle button, which takes the
 * snippet's data as non-null.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/** The kit's type-2 order snippet with its middle button. */
class CrystalType2SnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        /**
         * Unlike the other type-2 callbacks in this package that accept null, this one requires
         * data.
         */
        fun onCrystalSnippetType2MidButtonClicked(data: CrystalSnippetDataType2)
    }

    var interaction: Interaction? = null
}
