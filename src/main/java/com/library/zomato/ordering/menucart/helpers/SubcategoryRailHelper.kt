package com.library.zomato.ordering.menucart.helpers

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The menu's subcategory rail: its pills, and the one picked last (scrolled into view by the host). */
class SubcategoryRailHelper(val adapter: UniversalAdapter, private val onSelected: (Int) -> Unit) {
    var selectedPosition = -1
        private set

    fun onSubcategorySelected(position: Int, scroll: Boolean) {
        selectedPosition = position
        if (scroll) onSelected(position)
    }
}
