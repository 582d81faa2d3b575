package com.library.zomato.ordering.menucart.helpers

import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Helpers over the menu's rows. */
class MenuCartHelper {
    companion object {
        /** The dish a menu row shows, if it is a dish row. */
        fun getMenuItemData(data: UniversalRvData?): MenuItemData? = data as? MenuItemData
    }
}
