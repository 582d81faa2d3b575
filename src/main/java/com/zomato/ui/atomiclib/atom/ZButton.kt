package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.getColorFromData

/** The app's button: a filled button whose colour follows its state. */
open class ZButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    var buttonColor: Int = 0
        private set

    fun setButtonColor(color: Int) {
        buttonColor = color
        backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setButtonColorData(colorData: ColorData?) {
        context.getColorFromData(colorData)?.let { setButtonColor(it) }
    }

    /** Shows the button's text, enabled unless the data disables it, with horizontal padding from a dimension. */
    fun setButtonData(data: ButtonData?, paddingDimenRes: Int) {
        text = data?.text
        isEnabled = data?.isActionDisabled != 1
        val padding = resources.getDimensionPixelSize(paddingDimenRes)
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    companion object {
        /** Shows the button's text, enabled unless the data disables it, with the given start icon and padding (dp). */
        @JvmStatic
        fun setButtonData(button: ZButton, data: ButtonData?, iconRes: Int, paddingDp: Int) {
            button.text = data?.text
            button.isEnabled = data?.isActionDisabled != 1
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            val padding = (paddingDp * button.resources.displayMetrics.density).toInt()
            button.setPadding(padding, button.paddingTop, padding, button.paddingBottom)
        }

        /** Shows the button for the data, or hides it when there is none. */
        @JvmStatic
        fun bindButtonData(button: ZButton, data: ButtonData?) {
            button.visibility = if (data == null) View.GONE else View.VISIBLE
            button.text = data?.text
            button.isEnabled = data?.isActionDisabled != 1
        }
    }
}
