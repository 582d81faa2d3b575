package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Data that carries what a tap on it does. */
interface ClickActionProvider {
    val clickAction: ActionItemData?
}
