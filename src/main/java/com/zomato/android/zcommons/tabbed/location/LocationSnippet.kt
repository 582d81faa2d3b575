package com.zomato.android.zcommons.tabbed.location

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/** A page header's location bar: back icon, title and subtitle, and its action icons. */
class LocationSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val leftActionIconFontView = ZIconFontTextView(context)
    val title = TextView(context)
    val subtitle = TextView(context)
    val action1 = ZIconFontTextView(context)
    val action3 = ZIconFontTextView(context)

    init {
        listOf(leftActionIconFontView, title, subtitle, action1, action3).forEach { addView(it) }
    }

    fun setFirstActionColor(color: Int) = action1.setTextColor(color)

    fun setLeftActionColor(color: Int) = leftActionIconFontView.setTextColor(color)

    /** Colours an icon of the bar: its glyph in [textColor], its circle in [bgColor], each when given. */
    fun applyActionColor(view: TextView?, textColor: Int?, bgColor: Int?) {
        textColor?.let { view?.setTextColor(it) }
        bgColor?.let { view?.setBackgroundColor(it) }
    }

    fun setTitleVisibility(visible: Boolean) {
        title.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSubtitleVisibility(visible: Boolean) {
        subtitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setThirdActionVisibility(visible: Boolean) {
        action3.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
