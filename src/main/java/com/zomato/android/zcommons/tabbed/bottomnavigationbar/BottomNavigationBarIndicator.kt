package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import android.content.Context
import android.view.View

/** The bar under the selected tab of the bottom navigation. */
class BottomNavigationBarIndicator(context: Context) : View(context) {
    var selectedTab = 0
    var tabWidth = 0

    /** Moves the indicator under [tab], sliding there unless [animate] is false. */
    fun animateTo(tab: Int, animate: Boolean) {
        selectedTab = tab
        val x = (tab * tabWidth).toFloat()
        if (animate) animate().translationX(x).start() else translationX = x
    }
}
