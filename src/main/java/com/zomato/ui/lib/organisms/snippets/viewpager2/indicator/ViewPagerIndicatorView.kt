package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.graphics.Color

/** A pager's page indicator, drawn on a pill of [bgColor]. */
class ViewPagerIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var bgColor: Int = Color.LTGRAY
    var indicatorProvider: com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashIndicatorProvider? = null
}
