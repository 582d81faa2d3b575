package com.zomato.android.zcommons.tabbed.location

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A page with the location header; its icons' actions run against its activity. */
open class BaseLocationFragment : Fragment() {
    fun handleClickAction(action: ActionItemData) {
        val context = context ?: return
        CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
