package com.zomato.sushilib.atoms.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The design system's button; its colour is set from code. */
class SushiButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    fun setButtonColor(color: Int) {
        setBackgroundColor(color)
    }
}
