package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Something that runs a snippet's click action. */
interface ClickActionHandler {
    fun handleAction(action: ActionItemData?)
}
