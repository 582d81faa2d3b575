package com.application.zomato.red.screens.cancelmembership.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The membership refund info snippet; its button's action goes to [interaction]. */
class GoldRefundInfoSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun handleClickAction(action: ActionItemData)
    }

    var interaction: Interaction? = null
}
