/*
 * A text button frame whose setButton binds the whole view's click to a shared dispatcher holding
 * the button data, with an interaction whose callback takes an action.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** A text button; its tap is tracked, then reported. */
class TextButtonType5View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onTextButtonSnippetType5Clicked(action: ActionItemData?)
    }

    var interaction: Interaction? = null

    /**
     * Case 14; each call replaces the previous click listener.
     */
    fun setButton(data: ButtonData) = setOnClickListener(SnippetClickDispatcher(14, data, this))
}
