package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/** The order page's type-2 snippet; its left image's tap goes to [listener]. */
class CrystalSnippetType2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onLeftImageClicked(data: CrystalSnippetDataType2?)
    }

    var listener: Listener? = null
}
