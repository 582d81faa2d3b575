package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.ZMenuCategory
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A subcategory pill of the menu's rail; [Payload] redraws its selection. */
class MenuSubcategoryRailItemData(val zMenuCategory: ZMenuCategory, var isSelected: Boolean = false) : UniversalRvData {
    class Payload(val isSelected: Boolean)
}
