package com.library.zomato.ordering.data

/** A tab of the restaurant's menus. */
class ZMenuTab(val menus: List<ZMenu>? = null)
