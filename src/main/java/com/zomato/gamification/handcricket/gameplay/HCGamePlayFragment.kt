package com.zomato.gamification.handcricket.gameplay

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The hand-cricket game page. */
class HCGamePlayFragment : Fragment() {
    var viewModel: ViewModel? = null

    class ViewModel(val repo: HCMultiPlayRepo?)

    fun handleClickAction(action: ActionItemData?) {
        val context = context ?: return
        CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
