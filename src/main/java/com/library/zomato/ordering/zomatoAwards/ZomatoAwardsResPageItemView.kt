package com.library.zomato.ordering.zomatoAwards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A restaurant row of the awards page, with its action button. */
class ZomatoAwardsResPageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var actionButton: View? = null
    var interaction: Interaction? = null
    var data: Data? = null

    class Data(val buttonData: ButtonData? = null)

    interface Interaction {
        fun onActionClicked(action: ActionItemData?)
    }
}
