package com.library.zomato.ordering.menucart.views

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** The menu list's spans: every row of [fragment]'s list is as wide as the list. */
class SpanConfig(val fragment: MenuFragment) : SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
    override fun getSpanCount(position: Int, totalSpans: Int) = totalSpans
}
