package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The action at the end of a horizontal list; its tap goes to the interaction. */
class ZHorizontalListActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onHorizontalListActionClicked(data: ActionItemData?)
    }

    var interaction: Interaction? = null
    var data: ActionItemData? = null
}
