/*
 * A restaurant card frame that keeps its data, which carries a bottom button, and an interaction
 * slot; taps anywhere on the frame go to a shared listener registered once in init.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A restaurant card with a bottom button. */
class ZV2RestaurantCardType10 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val bottomButton: ButtonData? = null)

    interface Interaction {
        fun onZV2RestaurantCardType10BottomButtonClicked(action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Any? = null

    init {
        // The listener is given this view and case 4 rather than the current field values, so
        // later changes to currentData or interaction need no new listener.
        setOnClickListener(PlanWidgetType2ClickListener(this, 4))
    }
}
