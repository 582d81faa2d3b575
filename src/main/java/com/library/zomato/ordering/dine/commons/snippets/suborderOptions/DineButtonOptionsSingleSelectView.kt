package com.library.zomato.ordering.dine.commons.snippets.suborderOptions

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The dine-in sub-order options, one to choose; [overlayView] covers them while they cannot be chosen. */
class DineButtonOptionsSingleSelectView(context: Context) : FrameLayout(context) {
    val overlayView: View = View(context).also { addView(it) }
}
