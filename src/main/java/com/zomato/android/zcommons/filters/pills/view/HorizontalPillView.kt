/*
 * A horizontal scroller holding one row container for the pills. The static helper smooth-scrolls
 * so that the pill at the selected index sits at the left edge.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/** A row of filter pills; the selected pill is scrolled into view. */
class HorizontalPillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    /**
     * A horizontal scroller takes a single child, so the pills go into this container.
     */
    val pillContainer = LinearLayout(context).also { addView(it) }
    /**
     * At -1 no pill is selected, and getChildAt returns null for it, so the scroll helper does
     * nothing.
     */
    var selectedIndex = -1

    companion object {
        @JvmStatic
        fun scrollToSelectedPill(view: HorizontalPillView) {
            val pill = view.pillContainer.getChildAt(view.selectedIndex) ?: return
            // Scrolls so that the pill's left edge meets the view's left edge, keeping the
            // vertical offset at 0.
            view.smoothScrollTo(pill.left, 0)
        }
    }
}
