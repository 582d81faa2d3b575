package com.library.zomato.ordering.searchv14

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.library.zomato.ordering.searchv14.data.HeaderCounterData
import java.text.NumberFormat

/** The counter over the search header: counts up to its value when started, or shows it at once when set to. */
class HeaderCounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var animator: ValueAnimator? = null

    fun setData(data: HeaderCounterData) {
        val value = data.bottomContainer?.counterData?.counterValue
        if (data.shouldAnimateCounter != false) startCounter(value)
        else if (value != null) {
            animator?.cancel()
            text = NumberFormat.getIntegerInstance().format(value)
        }
    }

    /** Counts up from 0 to [value] over a second; no value leaves the counter as it is. */
    fun startCounter(value: Long?) {
        value ?: return
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, value.toFloat()).setDuration(1000).apply {
            addUpdateListener { text = NumberFormat.getIntegerInstance().format((it.animatedValue as Float).toLong()) }
            start()
        }
    }
}
