package com.library.zomato.ordering.menucart.rv

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Builds the menu and cart lists; their buttons' taps go to [listener]. */
class MenuCartRvHelper(val listener: MenuCartViewListener?) {
    interface MenuCartViewListener {
        fun onRightButtonClicked(action: ActionItemData?)
    }
}
