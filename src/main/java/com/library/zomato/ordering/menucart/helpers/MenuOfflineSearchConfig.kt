package com.library.zomato.ordering.menucart.helpers

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/** How the menu's search runs on the menu it holds. */
class MenuOfflineSearchConfig(val v2Config: V2Config? = null) {
    /** The search's second version: the bar it shows at the bottom of the menu. */
    class V2Config(val bottomSearchBarData: BottomSearchBarData? = null)

    /** The search bar at the bottom of the menu: its colour, left icon and placeholder. */
    class BottomSearchBarData(val bgColor: ColorData? = null, val leftIcon: IconData? = null, val placeholder: TextData? = null)
}
