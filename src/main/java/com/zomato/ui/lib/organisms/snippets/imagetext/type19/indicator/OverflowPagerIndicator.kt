package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

import android.content.Context
import android.view.View

/** A pager indicator that shows a few of many dots, scrolled by [animatedScrollOffset] pixels. */
class OverflowPagerIndicator(context: Context) : View(context) {
    var animatedScrollOffset = 0
}
