package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children

/** The payment sheets' shared container (a frame, as their handlers take it): the sheets stand side by side, each in an equal share of its width. */
class PaymentSheetsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val sheets get() = children.filter { it.visibility != GONE }.toList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val shown = sheets
        shown.forEach { it.measure(MeasureSpec.makeMeasureSpec(width / shown.size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)) }
        setMeasuredDimension(width, resolveSize(shown.maxOfOrNull { it.measuredHeight } ?: 0, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var x = 0
        sheets.forEach {
            it.layout(x, 0, x + it.measuredWidth, it.measuredHeight)
            x += it.measuredWidth
        }
    }
}
