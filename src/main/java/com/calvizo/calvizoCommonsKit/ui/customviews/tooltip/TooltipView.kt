package com.calvizo.calvizoCommonsKit.ui.customviews.tooltip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.PopupWindow

/** A tooltip, shown in its own popup window. */
class TooltipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val popupWindow = PopupWindow(this)
}
