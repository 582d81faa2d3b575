package com.library.zomato.ordering.menucart.helpers

/** How the menu's search runs on the menu it holds. */
class MenuOfflineSearchConfig {
    /** The search bar at the bottom of the menu. */
    class BottomSearchBarData
}
