package com.library.zomato.ordering.menucart.models

import com.library.zomato.ordering.data.MenuTabColorConfig
import com.library.zomato.ordering.data.ZMenuTab

/** The layout of the menu's tabs: the tabs, whether they are hidden, whether the header sticks, and their colours. */
class MenuTabsLayoutUiData(
    val menuTabs: List<ZMenuTab> = emptyList(),
    val shouldHideMenuTabs: Boolean = false,
    val disableStickyHeader: Boolean = false,
    val menuTabColorConfig: MenuTabColorConfig? = null,
)
