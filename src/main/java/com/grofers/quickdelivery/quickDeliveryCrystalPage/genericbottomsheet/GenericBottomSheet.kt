package com.grofers.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet

import androidx.fragment.app.DialogFragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The quick-delivery order page's generic sheet; its buttons' actions run against its activity. */
class GenericBottomSheet : DialogFragment() {
    fun handleClickAction(action: ActionItemData) {
        val activity = activity ?: return
        CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
