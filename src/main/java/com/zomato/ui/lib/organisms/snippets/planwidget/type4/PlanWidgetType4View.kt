package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.View

/** A plan widget of type 4: an overlay as tall as its content. */
class PlanWidgetType4View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var contentView: View? = FrameLayout(context).also { addView(it) }
    var overlayView: View? = View(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 0)) }
}
