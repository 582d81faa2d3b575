package com.library.zomato.ordering.searchv14

import android.animation.ArgbEvaluator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.CurrentStatusBar

/** The delivery search page. */
class SearchV14Fragment : Fragment() {
    var searchBarData: SearchBarData? = null

    // The collapsing header over the results: what the app bar's offset recolours and toggles.
    private val listAdapter = UniversalAdapter()
    private val argbEvaluator = ArgbEvaluator()
    var totalScrollRange = 0
    var verticalOffset = 0
    var previousOffsetRatio: Float? = null
    var lastDirectionChangeRatio: Float? = null
    var directionChangeThreshold = 0.1f
    var primaryHeaderView: View? = null
    var secondaryHeaderView: View? = null
    var tertiaryHeaderView: View? = null
    var headerBackgroundView: View? = null
    var backgroundImageView: View? = null
    var expandedOnlyView: View? = null
    var locationSnippet: LocationSnippet? = null
    var headerBgColorExpanded = 0
    var headerBgColorCollapsed = 0
    var headerTextColorExpanded = 0
    var headerColorCollapsed = 0
    var firstActionColorExpanded = 0
    var leftActionColorExpanded = 0
    var subHeaderColorExpanded = 0
    var subHeaderColorCollapsed = 0
    var leftSubHeaderIconColorExpanded = 0
    var expandedHeaderStyle = CurrentStatusBar.DARK
    var collapsedHeaderStyle = CurrentStatusBar.LIGHT
    var showTitleOnCollapse = false
    var showThirdActionOnCollapse = false
    var toggleExpandedOnlyView = false
    /** True once the list scrolls up under the header, false when it scrolls back down. */
    var isScrollingUp = false

    fun getListAdapter() = listAdapter

    fun getArgbEvaluator() = argbEvaluator

    fun onScrollDirectionChanged(scrollingDown: Boolean) {
        isScrollingUp = !scrollingDown
    }

    fun updateHeaderTextColor(color: Int) {
        locationSnippet?.title?.setTextColor(color)
    }

    fun setHeaderStyle(style: CurrentStatusBar) {
        val activity = activity ?: return
        if (style == CurrentStatusBar.LIGHT) StatusBarUtils.applyLightStatusBar(activity) else StatusBarUtils.applyDarkStatusBar(activity)
    }

    fun getViewModel(): SearchV14ViewModel = ViewModelProvider(this).get(SearchV14ViewModel::class.java)

    /** Opens the search with the bar's action (null: the plain search). */
    fun onSearchBarClicked(action: ActionItemData?, trackingDataList: List<Any?>?, tabId: String?, enableAutoComplete: Boolean) {
        getViewModel().handleClickAction(action ?: ActionItemData("open_search", tabId))
    }
}
