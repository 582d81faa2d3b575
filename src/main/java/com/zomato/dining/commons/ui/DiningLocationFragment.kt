package com.zomato.dining.commons.ui

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The dining tab's location header. */
class DiningLocationFragment : Fragment() {
    companion object {
        /** A header icon's tap: its own action, else the one given. */
        @JvmStatic
        fun handleIconClick(fragment: DiningLocationFragment?, icon: IconData?, action: ActionItemData?) {
            val context = fragment?.context ?: return
            CrystalActionUtils.resolveActionItem(icon?.clickAction ?: action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
