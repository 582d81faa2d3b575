package com.library.zomato.ordering.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Hears a universal button's action. */
interface ButtonActionListener {
    fun onButtonAction(action: ActionItemData?)
}
