/*
 * Passes a tap on the table review sheet's button to the app's action resolver, which runs against
 * the review page's activity.
 */
package com.library.zomato.ordering.dine.tableReview.view

import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The table review's sheet listener: the button's action runs on the review's page. */
class DineTableReviewBottomSheetListener(private val fragment: DineTableReviewFragment) : DineBottomSheet.Listener {
    override fun onButtonClicked(buttonData: ButtonData?) {
        // A null button, or a button with no click action, does nothing.
        val action = buttonData?.clickAction ?: return
        // A detached fragment has no activity, so the action is dropped.
        fragment.activity?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
