package com.zomato.android.zcommons.legacyViews.indicator

import android.content.Context
import android.view.View

/** A pager indicator whose dots flow round as the pages scroll, shifted by [animatedOffset] pixels. */
class CircularFlowIndicator(context: Context) : View(context) {
    var animatedOffset = 0
}
