package com.library.zomato.ordering.data


import com.library.zomato.ordering.fab.MenuFabButtonData

/** Menu-wide settings: the price affix shown with amounts, and the category button's look. */
class MenuInfo(val affix: String? = null, val menuFabButtonData: MenuFabButtonData? = null)
