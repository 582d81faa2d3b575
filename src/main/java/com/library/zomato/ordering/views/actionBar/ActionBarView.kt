/*
 * Declares only the callbacks that an action bar's host implements. The class itself holds no
 * state and no behaviour, so what each tap does depends entirely on the ActionBarInteraction
 * implementation.
 */
package com.library.zomato.ordering.views.actionBar

import android.view.View
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

/** An action bar of action items. */
class ActionBarView {
    interface ActionBarInteraction {
        fun showTooltipAction(key: String?, clickedView: View?, data: TooltipActionData?)
        fun showTooltipContainer(key: String?, clickedView: View?, data: ZTooltipDataContainer?)
        /**
         * Both the action and the message may be null here. The two click callbacks below require
         * non-null items.
         */
        fun handleActionItem(actionItem: ActionItemData?, message: String?)
        fun onActionItemClicked(actionItem: ActionBarItemData)
        fun onBottomContainerClicked(actionItemData: ActionItemData)
    }
}
