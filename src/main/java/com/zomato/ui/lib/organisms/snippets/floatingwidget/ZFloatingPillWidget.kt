package com.zomato.ui.lib.organisms.snippets.floatingwidget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A floating pill: its title and subtitle on one line; no data hides it. */
class ZFloatingPillWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var data: ZFloatingPillWidgetData? = null
        private set

    fun setData(data: ZFloatingPillWidgetData?) {
        this.data = data
        text = listOfNotNull(data?.title?.text, data?.subtitle?.text).joinToString("  ")
        visibility = if (data == null) GONE else VISIBLE
    }
}
