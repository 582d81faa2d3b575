package com.application.zomato.red.screens.cancelmembership

import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The feedback page shown when a membership is cancelled for a refund. */
class RefundGoldFeedbackActivity : AppCompatActivity() {
    fun handleActionItem(data: ActionItemData) {
        CrystalActionUtils.resolveActionItem(data, this, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
