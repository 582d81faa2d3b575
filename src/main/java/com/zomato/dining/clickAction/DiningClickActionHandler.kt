/*
 * Routes a tapped action. The pay-cart action type opens ZomatoPayV3CartActivity with the action's
 * data as its init model. Every other action, including a null one, goes to
 * CrystalActionUtils.resolveActionItem with the caller's flow type.
 */
package com.zomato.dining.clickAction

import android.content.Context
import android.content.Intent
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the dining screens' actions. */
object DiningClickActionHandler {

    /** Opens the pay cart; its data is the cart's init model. */
    const val OPEN_ZOMATO_PAY_V3_CART = "open_zomato_pay_v3_cart"

    fun handleActionItemData(actionItemData: ActionItemData?, context: Context, flowType: FLOW_TYPE) {
        if (actionItemData?.actionType == OPEN_ZOMATO_PAY_V3_CART) {
            // The data is cast with as?, so data of any other type puts a null init model in the
            // intent instead of throwing.
            context.startActivity(Intent(context, ZomatoPayV3CartActivity::class.java)
                .putExtra(ZomatoPayV3CartActivity.INIT_MODEL, actionItemData.actionData as? ZomatoPayV3InitModel))
        } else {
            CrystalActionUtils.resolveActionItem(actionItemData, context, flowType)
        }
    }
}
