package com.zomato.gamification.handcricket.rewards

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The hand-cricket rewards page. */
class HCRewardsFragment : Fragment() {
    fun handleClickAction(action: ActionItemData?) = handleClickAction(this, action)

    companion object {
        fun handleClickAction(fragment: HCRewardsFragment, action: ActionItemData?) {
            val context = fragment.context ?: return
            CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
