/*
 * Draws one awards row as a title beside a button on one horizontal line, restyled whenever data
 * is set. Setting data picks the row's kind. Without button data the title is drawn at 18sp and
 * the button is gone. With it, the title is drawn at 14sp and the button shows the button's text.
 * The button's click listener is a ClickDispatcher built on this view, and interaction is what the
 * fragment sets to receive row actions.
 */
package com.library.zomato.ordering.zomatoAwards

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.ClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A restaurant row of the awards page, with its action button (a row without one is a section's title). */
class ZomatoAwardsResPageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val titleView = TextView(context).apply { setPadding(32, 24, 16, 24) }
    var actionButton: View? = Button(context)
    var interaction: Interaction? = null
    var data: Data? = null
        set(value) {
            field = value
            titleView.text = value?.title
            // Setting data to null also clears both texts and hides the button.
            titleView.textSize = if (value?.buttonData == null) 18f else 14f
            (actionButton as Button).text = value?.buttonData?.text
            actionButton?.visibility = if (value?.buttonData == null) View.GONE else View.VISIBLE
        }

    init {
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            // Zero width with weight 1 lets the title take all the space the button leaves.
            addView(titleView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(actionButton, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        })
        actionButton?.setOnClickListener(ClickDispatcher(this, 2))
    }

    class Data(val buttonData: ButtonData? = null, val title: String? = null) : UniversalRvData

    interface Interaction {
        fun onActionClicked(action: ActionItemData?)
    }
}
