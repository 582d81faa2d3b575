package com.zomato.sushilib.atoms.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The design system's button; its colour is set from code. */
class SushiButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    fun setButtonColor(color: Int) {
        setBackgroundColor(color)
    }

    /** Shows the data's text, enabled unless the data disables it, with horizontal padding from a dimension. */
    fun setButtonDataWithPadding(data: ButtonData?, paddingDimenRes: Int) {
        text = data?.text
        isEnabled = data?.isActionDisabled != 1
        val padding = resources.getDimensionPixelSize(paddingDimenRes)
        setPadding(padding, paddingTop, padding, paddingBottom)
    }
}
