package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order-tracking snippet of type 6 (commons kit); a tap on its right item goes to [interaction]. */
class CrystalSnippetType6View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onCrystalSnippetType6RightItemClicked(action: ActionItemData?, data: CrystalSnippetDataType6)
        fun onCrystalSnippetType6Clicked(data: CrystalSnippetDataType6?)
    }

    lateinit var interaction: Interaction
    var currentData: CrystalSnippetDataType6? = null
}
