package com.zomato.dining.resPageV2

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The dining restaurant page. */
class ResPageV2Fragment : Fragment() {
    companion object {
        fun handleClickAction(fragment: ResPageV2Fragment, action: ActionItemData?, activity: Activity?) {
            activity ?: return
            DiningClickActionHandler.handleActionItemData(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
