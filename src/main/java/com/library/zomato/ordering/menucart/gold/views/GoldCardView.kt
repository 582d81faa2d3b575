/*
 * A frame view for an order's membership card that holds the card's state data and passes a tapped
 * action, with its context, to CrystalActionUtils.
 */
package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import android.widget.FrameLayout
import com.library.zomato.ordering.menucart.gold.data.GoldElementStateData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The membership card of an order; a tap runs its card's action. */
class GoldCardView(context: Context) : FrameLayout(context) {
    /**
     * Nothing in this class reads it.
     */
    var orderGoldStateData: GoldElementStateData? = null

    /**
     * The action, even null, goes on unchanged as an action-item flow.
     */
    fun handleClickAction(action: ActionItemData?) {
        CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
