package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/** A text field: one edit text, its hint taken from the layout. */
class ZTextInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val editText: EditText = EditText(context, attrs).apply { id = NO_ID }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
