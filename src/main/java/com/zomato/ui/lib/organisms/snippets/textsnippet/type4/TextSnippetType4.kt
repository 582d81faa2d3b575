/*
 * A row with two buttons, right and top right, each bound in init to a different shared click
 * listener that receives this whole view; the data holds button data for both, and the right one
 * is read through a getter.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A text row with a right button whose taps are tracked. */
class TextSnippetType4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class Data(private val rightButtonData: ButtonData? = null, val topRightButtonData: ButtonData? = null) {
        fun getRightButtonData(): ButtonData? = rightButtonData
    }

    var currentData: Data? = null
    val rightButton = ZButton(context)
    val topRightButton = ZButton(context)

    /**
     * Children are added in this order, so the right button comes before the top-right one in the
     * layout's child order.
     */
    init {
        addView(rightButton)
        rightButton.setOnClickListener(TextButtonType3ClickListener(this, 2))
        addView(topRightButton)
        topRightButton.setOnClickListener(PlanWidgetType2ClickListener(this, 17))
    }
}
