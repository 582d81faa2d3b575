package com.library.zomato.ordering.data

import com.library.zomato.ordering.menucart.rv.data.MenuItemData

/** What the add-on recommendations sheet opens with: the dish just added, and the menu's dishes recommended with it. */
class OpenAddOnRecommendationModel(val item: MenuItemData? = null, val addOns: List<MenuItemData> = emptyList())
