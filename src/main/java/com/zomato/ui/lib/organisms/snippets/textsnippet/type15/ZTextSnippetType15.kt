/*
 * A vertical layout with a title above a button; in init each gets a different shared click
 * listener, the title's given this view and case 1 and the button's case 15, while the view keeps
 * its data and interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A text with a button under it; a tap on the text is passed on to the button while it shows. */
class ZTextSnippetType15 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class Data(val rightButtonData: ButtonData? = null)

    interface Interaction {
        fun onTextSnippetType15RightButtonClicked(data: Data?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
    val title = ZTextView(context)
    val button = ZButton(context)

    init {
        // Vertical order follows the order of the addView calls: title first, then button.
        orientation = VERTICAL
        addView(title)
        addView(button)
        // Both listeners receive the whole snippet, not the child that was tapped.
        title.setOnClickListener(TextButtonType3ClickListener(this, 1))
        button.setOnClickListener(PlanWidgetType2ClickListener(this, 15))
    }
}
