package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.view.View
import androidx.viewpager.widget.ViewPager

/** A view pager snippet: its pager, the data it shows, and the taps on its views. */
interface ViewPagerBaseInteraction {
    val viewPager: ViewPager

    fun handleClick(view: View)

    fun setViewPagerData(data: BaseViewPagerSnippetData)
}
