package com.library.zomato.ordering.instructions.view

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE

/** The delivery instructions page. */
class InstructionsFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onActionButtonClicked(fragment: InstructionsFragment, actionItemData: ActionItemData) {
            fragment.activity?.let { CrystalActionUtils.resolveActionItem(actionItemData, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
        }
    }
}
