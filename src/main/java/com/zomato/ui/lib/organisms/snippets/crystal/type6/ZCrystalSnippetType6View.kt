package com.zomato.ui.lib.organisms.snippets.crystal.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order-tracking snippet of type 6 with a top-right button, whose tap goes to [interaction]. */
class ZCrystalSnippetType6View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onTopRightButtonClicked(action: ActionItemData, data: CrystalSnippetDataType6)
    }

    var interaction: Interaction? = null
}
