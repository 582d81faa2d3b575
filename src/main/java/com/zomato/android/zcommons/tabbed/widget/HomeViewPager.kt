package com.zomato.android.zcommons.tabbed.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The home's tab pager; its Listener is what the pager's host implements. */
class HomeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    interface Listener
}
