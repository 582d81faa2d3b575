package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.view.View

/** A view pager page that handles the taps on its views. */
interface ViewPagerBaseInteraction {
    fun handleClick(view: View)
}
