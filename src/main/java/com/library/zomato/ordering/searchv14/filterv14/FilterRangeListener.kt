package com.library.zomato.ordering.searchv14.filterv14

import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.atom.ZRangeBar

/**
 * The filter sheet's range bar: the item at the pitstop chosen becomes the applied one and the sheet shows it;
 * its reset shows unless the first item ([firstKey]) is the one chosen.
 */
class FilterRangeListener(
    private val items: List<FilterObject.FilterItem>?,
    private val fragment: FilterV14Fragment,
    private val firstKey: String,
) : ZRangeBar.SingleRangeListener {
    override fun onRangeSelected(index: Int) {
        val chosen = items?.getOrNull(index - 1) ?: return
        items.forEach { it.isApplied = it === chosen }
        fragment.selectedItem = chosen
        fragment.appliedView?.text = (chosen.textData?.text ?: "") + " +"
        fragment.resetView?.visibility = if (chosen.key == firstKey) View.GONE else View.VISIBLE
    }
}
