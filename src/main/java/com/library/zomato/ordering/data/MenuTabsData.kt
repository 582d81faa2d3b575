package com.library.zomato.ordering.data

/** The dine-in menu's tabs. */
class MenuTabsData(val content: Content? = null) {
    class Content(val menuTabs: List<ZMenuTab>? = null)
}
