/*
 * Holds the state a money-tab page keeps for its collapsible header: the expanded and collapsed
 * header views, their colours, an ArgbEvaluator, the app bar with its last reported state, and the
 * swipe-to-refresh layout. Its one method, updateStatusBarColor, switches the hosting activity's
 * status bar between light and dark.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ArgbEvaluator
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.utils.SwipeRefreshLayout

/** The money tab: its collapsible header swaps the expanded for the collapsed header as it scrolls. */
class MoneyTabsFragmentV2 : Fragment() {
    /** The collapsed header's navigation bar: its background colour. */
    class NavigationHeaderData(val bgColor: ColorData? = null)

    var hasCollapsibleHeader = false
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var refreshData: Any? = null
    var isAppBarWithinRange = true
    var appBarLayout: AppBarLayout? = null
    val argbEvaluator = ArgbEvaluator()
    /**
     * Both colours start at 0, which as an ARGB int is fully transparent, until something assigns
     * them.
     */
    var expandedHeaderColor = 0
    var collapsedHeaderColor = 0
    var headerBackgroundView: View? = null
    var appBarState: AppBarStateChangeListener.State? = null
    var collapsedHeaderView: View? = null
    var expandedHeaderView: View? = null
    var collapsedNavigationHeaderData: NavigationHeaderData? = null

    fun updateStatusBarColor(type: StatusBarConfig.StatusBarColorType) {
        // When the fragment is not attached to an activity, the call does nothing.
        val activity = activity ?: return
        // Only LIGHT gives the light status bar; every other type applies the dark one.
        if (type == StatusBarConfig.StatusBarColorType.LIGHT) StatusBarUtils.applyLightStatusBar(activity)
        else StatusBarUtils.applyDarkStatusBar(activity)
    }
}
