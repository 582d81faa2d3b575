package com.library.zomato.ordering.menucart.models

/** Where a search result scrolls the menu to. */
class MenuSearchScrollToAction
