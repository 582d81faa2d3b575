package com.application.zomato.pro.common.snippets.assistedBuying

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The Pro assisted-buying snippet; its paddings (px) lay out its container row. */
class AssistedBuyingSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var basePadding = 0
    var leftOffset = 0
    var rightPadding = 0
    var verticalPadding = 0
    val container = FrameLayout(context).also { addView(it) }
}
