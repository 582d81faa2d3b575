package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.atom.ZRangeBar

/** The range bar's pins moved (1-based): the items in the span are applied, the rest are not, and the span's text follows. */
class DiningRangeChangeListener(private val fragment: DiningFilterFragment, private val items: List<FilterObject.FilterItem>?) :
    ZRangeBar.RangeListener {
    override fun onRangeChanged(start: Int, end: Int) {
        fragment.selectedStartIndex = start
        fragment.selectedEndIndex = end
        items?.forEachIndexed { index, item -> item.isApplied = index + 1 in start..end }
        fragment.rangeTextView?.text = fragment.getRangeText(start - 1, end - 1, items)
    }
}
