/*
 * Builds a grid whose span sizes come from a caller-supplied provider, set as the span size lookup
 * when the manager is created.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid whose rows take the spans [spanLayoutConfigProvider] gives, out of [spanCount]. */
class SpanLayoutConfigGridLayoutManager(
    context: Context,
    spanCount: Int = 4,
    private val spanLayoutConfigProvider: SpanLayoutConfigProvider,
) : GridLayoutManager(context, spanCount) {
    interface SpanLayoutConfigProvider {
        fun getSpanCount(position: Int, totalSpans: Int): Int
    }

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // The span count is read on each call, so a later change reaches the provider. With 4
            // spans, returning 2 fits two items on a row.
            override fun getSpanSize(position: Int) = spanLayoutConfigProvider.getSpanCount(position, this@SpanLayoutConfigGridLayoutManager.spanCount)
        }
    }
}
