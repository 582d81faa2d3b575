package com.zomato.dining.trBookingFlowV2.view

import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The table-booking page. */
class TrBookingFragment : Fragment() {
    fun handleClickAction(action: ActionItemData?) {
        val activity = activity ?: return
        DiningClickActionHandler.handleActionItemData(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
