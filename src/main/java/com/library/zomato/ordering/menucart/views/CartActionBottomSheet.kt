package com.library.zomato.ordering.menucart.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A sheet of actions over the cart; its buttons' actions run against its activity. */
class CartActionBottomSheet : BottomSheetDialogFragment() {
    fun dismissSheet() = dismiss()

    fun handleClickAction(action: ActionItemData) {
        val activity = activity ?: return
        CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
