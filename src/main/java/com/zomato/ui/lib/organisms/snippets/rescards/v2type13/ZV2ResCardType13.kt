/*
 * A restaurant card frame that holds data with a rating button, an interaction for its right
 * button and an optional press animator; taps go to a shared listener set in init, and refresh
 * re-runs layout and drawing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A restaurant card with a rating button on the right, and a press animation. */
class ZV2ResCardType13 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val ratingContainerData: ButtonData? = null)

    interface Interaction {
        fun onZV2ResType13RightButtonClicked(action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
    /**
     * Only held here; nothing in this class starts or cancels it.
     */
    var pressAnimator: Animator? = null

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 6))
    }

    /** Draws the card again. */
    fun refresh() {
        // requestLayout schedules measure and layout, and invalidate schedules a redraw, so
        // calling both covers size and content changes.
        requestLayout()
        invalidate()
    }
}
