package com.library.zomato.ordering.menucart.models

/** The layout of the menu's tabs. */
class MenuTabsLayoutUiData
