package com.zomato.ui.lib.organisms.snippets.inforail.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An info rail of type 4; its action goes to the interaction. */
class InfoRailType4View (context: Context, val interaction: Interaction) : FrameLayout(context) {
    interface Interaction {
        fun onInfoRailType4Clicked(action: ActionItemData)
    }
}
