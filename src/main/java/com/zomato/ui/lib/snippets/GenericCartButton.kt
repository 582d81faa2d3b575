package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** The cart button; a tap goes to its listener. */
class GenericCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ZButton(context, attrs) {
    interface GenericCartButtonListener {
        fun onCartClicked()
    }

    fun setListener(listener: GenericCartButtonListener) = setOnClickListener(TextButtonType3ClickListener(listener, 12))
}
