/*
 * A restaurant card frame that holds a click action in its data and an interaction with card and
 * story callbacks; taps on the frame go to a shared listener set in init.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A restaurant card; a tap runs its action through the interaction. */
class ZV2RestaurantCardType8 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val clickAction: ActionItemData? = null)

    interface Interaction {
        fun onV2ResCardType8Clicked(action: ActionItemData?)
        fun onV2ResCardType8StoryOpenClicked(action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null

    init {
        // Case 8 identifies this card to the shared listener, which holds the view itself.
        setOnClickListener(PlanWidgetType2ClickListener(this, 8))
    }
}
