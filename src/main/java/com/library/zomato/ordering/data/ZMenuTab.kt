package com.library.zomato.ordering.data

/** A tab of the restaurant's menus. */
class ZMenuTab(val menus: List<ZMenu>? = null, val id: String? = null, val name: String? = null, private val selected: Boolean? = null) {
    fun isSelected(): Boolean = selected == true
}
