package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import android.widget.FrameLayout
import com.library.zomato.ordering.menucart.gold.data.GoldElementStateData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The membership card of an order; a tap hands its card's action to [onAction]. */
class GoldCardView(context: Context) : FrameLayout(context) {
    var orderGoldStateData: GoldElementStateData? = null
    var onAction: ((ActionItemData?) -> Unit)? = null

    fun handleClickAction(action: ActionItemData?) {
        onAction?.invoke(action)
    }
}
