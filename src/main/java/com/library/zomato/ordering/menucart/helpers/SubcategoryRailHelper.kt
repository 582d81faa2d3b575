package com.library.zomato.ordering.menucart.helpers

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The menu's subcategory rail: its pills; a newly picked one is scrolled into view by the host. */
class SubcategoryRailHelper(val adapter: UniversalAdapter, private val onSelected: (Int) -> Unit) {
    fun onSubcategorySelected(position: Int, scroll: Boolean) {
        if (scroll) onSelected(position)
    }
}
