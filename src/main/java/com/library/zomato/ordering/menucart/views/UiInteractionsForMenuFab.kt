package com.library.zomato.ordering.menucart.views

/** What the menu's category button is told of. */
enum class UiInteractionsForMenuFab {
    CLOSE_MENU_SEARCH_FRAGMENT,
}
