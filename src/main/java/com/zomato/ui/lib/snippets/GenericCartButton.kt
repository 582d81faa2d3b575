package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** The cart button; a tap goes to its listener. */
class GenericCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ZButton(context, attrs) {
    interface GenericCartButtonListener {
        fun onCartClicked()
    }

    /** Runs the actions of the button's sticky footer items. */
    interface Interaction {
        fun handleClickAction(action: ActionItemData?, view: View?)
    }

    var interaction: Interaction? = null

    fun setListener(listener: GenericCartButtonListener) = setOnClickListener(TextButtonType3ClickListener(listener, 12))
}
