package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The cart's tip snippet with its action. */
class CartTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val actionView = View(context)

    init {
        addView(actionView)
    }
}
