package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

/** The order-tracking snippet V2 of type 1. */
class CrystalSnippetV2Type1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onLeftImageClicked(data: CrystalSnippetDataType1?)
    }

    var interaction: Interaction? = null
}
