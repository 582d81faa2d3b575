package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Hears the actions of a generic form's error view. */
interface GenericFormActionListener {
    fun onActionClicked(action: ActionItemData)
}
