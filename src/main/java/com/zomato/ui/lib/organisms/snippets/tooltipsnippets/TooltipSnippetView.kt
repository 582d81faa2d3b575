/*
 * Tracks one selected radio item among the tooltip's options. addOption connects each option view
 * to a dispatcher. The companion's onRadioButtonClicked moves the selection: it clears the old
 * item's flag, sets the new one's, and records the new item in selected.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher
import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems

/** A tooltip with radio options. */
class TooltipSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var selected: RadioButtonItems? = null
        /**
         * Only code inside this class, here the companion, can assign it, which keeps the item
         * flags and this field in step.
         */
        private set

    fun addOption(view: View, item: RadioButtonItems) = view.setOnClickListener(SnippetClickDispatcher(17, this, item))

    companion object {
        /** The tapped option becomes the one selected. */
        @JvmStatic
        fun onRadioButtonClicked(tooltip: TooltipSnippetView, item: RadioButtonItems, view: View?) {
            // Clearing the previous item first leaves at most one item flagged. Tapping the same
            // item twice clears it and then sets it again, so it stays selected.
            tooltip.selected?.isSelected = false
            item.isSelected = true
            tooltip.selected = item
        }

        /** An option of the radio container [container]; no option, no change. */
        @JvmStatic
        fun onRadioButtonClicked(tooltip: TooltipSnippetView, container: LinearLayout?, item: RadioButtonItems?) {
            // A null item returns without changing the selection. The container is passed on as
            // the view argument.
            item?.let { onRadioButtonClicked(tooltip, it, container) }
        }
    }
}
