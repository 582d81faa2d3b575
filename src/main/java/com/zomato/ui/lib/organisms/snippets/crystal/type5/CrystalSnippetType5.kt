package com.zomato.ui.lib.organisms.snippets.crystal.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order-tracking snippet of type 5; its image opens in a preview. */
class CrystalSnippetType5 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onCrystalSnippetType5ImageExpanded(action: ActionItemData)
    }

    var interaction: Interaction? = null
}
