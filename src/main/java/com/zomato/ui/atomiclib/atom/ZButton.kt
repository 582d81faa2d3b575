package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.getColorFromData

/** The app's button: a filled button whose colour follows its state. */
open class ZButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    var buttonColor: Int = 0
        private set

    /** The button's style: one of the BUTTON_TYPE values. */
    var buttonType: Int = BUTTON_TYPE_SOLID

    /** The radius of its corners, in px. */
    var cornerRadius: Int = 0
        set(value) {
            field = value
            background = GradientDrawable().apply {
                cornerRadius = value.toFloat()
                setColor(buttonColor)
            }
        }

    /** Shows the data's text and style, enabled unless the data disables it. */
    var currentData: ButtonData? = null
        private set

    fun setButtonData(data: ButtonData?) {
        currentData = data
        text = data?.text
        isEnabled = data != null && data.isActionDisabled != 1
        buttonType = ViewUtils.toButtonType(data?.type)
    }

    /** Shows the data's button, or hides the button when there is none. */
    fun setMultiLineButtonDataWithVisibility(data: ButtonData?) {
        setButtonData(data)
        visibility = if (data == null) GONE else VISIBLE
    }

    /** Enables or disables the button. */
    fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun isButtonEnabled(): Boolean? = isEnabled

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
        const val BUTTON_TYPE_SOLID = 0
        const val BUTTON_TYPE_OUTLINE = 1
        const val BUTTON_TYPE_TEXT = 2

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
