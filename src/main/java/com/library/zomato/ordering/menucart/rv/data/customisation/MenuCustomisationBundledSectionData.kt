package com.library.zomato.ordering.menucart.rv.data.customisation

/** A customisation section of bundled items, shown as a horizontal row; one item may be selected. */
class MenuCustomisationBundledSectionData(val itemsList: List<Item>? = null) {
    class Item(var isSelected: Boolean = false)
}
