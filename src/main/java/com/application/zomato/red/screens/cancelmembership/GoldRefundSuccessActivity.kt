/*
 * Hands each action clicked on the refund success page to the shared action resolver, with this
 * activity as its context.
 */
package com.application.zomato.red.screens.cancelmembership

import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Shown once a membership refund went through. */
class GoldRefundSuccessActivity : AppCompatActivity() {
    fun onActionItemClicked(action: ActionItemData) {
        CrystalActionUtils.resolveActionItem(action, this, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
