/*
 * A single tab frame that holds mutable data with a selected flag and an interaction;
 * setItemSelected keeps the data flag and the view's own selected state in step, and taps go to a
 * shared listener.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A tab; a tap selects it once. */
class ZTabSnippetItemViewType8 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(var isSelected: Boolean? = null)

    interface Interaction {
        fun onTabSelected(data: Data?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null

    fun setItemSelected(selected: Boolean) {
        // When currentData is null the data write is skipped, and only the view's state changes.
        currentData?.isSelected = selected
        // Sets the View selected state, which selector drawables read.
        isSelected = selected
    }

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 11))
    }
}
