package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the action of a card's first action item. */
interface ActionItem1Interaction {
    fun onActionItem1Clicked(action: ActionItemData?)
}
