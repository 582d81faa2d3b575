package com.calvizo.calvizoCommonsKit.base.interaction

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Handles the click actions of the kit's snippets and dialogs. */
interface ClickActionEventHandler {
    fun handleClickActionEvent(action: ActionItemData)
}
