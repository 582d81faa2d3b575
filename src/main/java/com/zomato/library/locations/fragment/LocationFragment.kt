package com.zomato.library.locations.fragment

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The delivery tab's location header. */
class LocationFragment : Fragment() {
    companion object {
        /** A header icon's tap: its own action, else the one given. */
        @JvmStatic
        fun handleIconClick(fragment: LocationFragment?, icon: IconData?, action: ActionItemData?) {
            val context = fragment?.context ?: return
            CrystalActionUtils.resolveActionItem(icon?.clickAction ?: action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
