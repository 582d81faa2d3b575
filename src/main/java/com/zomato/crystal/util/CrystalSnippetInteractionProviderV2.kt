package com.zomato.crystal.util

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the actions of the order-tracking page's snippets. */
interface CrystalSnippetInteractionProviderV2 {
    fun handleClickAction(actionItemData: ActionItemData?)
}
