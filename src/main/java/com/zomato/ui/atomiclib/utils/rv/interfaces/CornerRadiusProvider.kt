package com.zomato.ui.atomiclib.utils.rv.interfaces

/** A list item with rounded top and bottom corners. */
interface CornerRadiusProvider {
    val topRadius: Float?
    val bottomRadius: Float?
}

/** How one list item is laid out in a decorated list. */
class ItemConfig
