/*
 * Membership offer page that hands its click actions to the app's action resolver.
 */
package com.library.zomato.ordering.gold

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE

/** The full-page membership offer. */
class GoldFullPageFragment : Fragment() {
    fun handleClickAction(actionItemData: ActionItemData?) {
        // A null action is ignored, and so is a tap while the fragment has no activity.
        val action = actionItemData ?: return
        activity?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
