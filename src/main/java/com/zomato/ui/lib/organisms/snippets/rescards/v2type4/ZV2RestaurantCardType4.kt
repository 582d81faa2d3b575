/*
 * A restaurant card frame whose data carries a bottom strip; setData stores the data and, when the
 * strip has a click action, makes the whole frame dispatch that action through a shared
 * dispatcher.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

/** A restaurant card with a bottom strip. */
class ZV2RestaurantCardType4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val bottomContainer: ResBottomContainer? = null)

    interface Interaction {
        fun onBottomContainerClicked(action: ActionItemData)
        fun onTrailingBlockClicked(action: ActionItemData)
        fun onBottomButtonClicked(action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null

    fun setData(data: Data) {
        currentData = data
        // The dispatcher gets case 11, this view and the action itself, so the action is fixed
        // when the data is bound; nothing is set when the strip or its action is null.
        data.bottomContainer?.clickAction?.let { setOnClickListener(SnippetClickDispatcher(11, this, it)) }
    }
}
