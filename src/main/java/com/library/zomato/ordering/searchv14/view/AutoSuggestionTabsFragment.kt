package com.library.zomato.ordering.searchv14.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.application.zomato.R
import com.library.zomato.ordering.menucart.views.LiveDataObserver
import com.library.zomato.ordering.menucart.views.SwitchingObserver
import com.zomato.android.zcommons.search.data.SearchAutoCompleteData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetView

/** The search's suggestion tabs: a tab strip over one page per tab; [selectedTabData] holds the suggestions of the tab chosen. */
class AutoSuggestionTabsFragment : Fragment() {
    var selectedTabData: SearchAutoCompleteData? = null
    var currentTabPosition = 0
    var tabSnippetView: TabSnippetView? = null
    /** The tab strip's container, hidden until the tabs are in. */
    var tabsContainer: View? = null
    var viewPager: ViewPager? = null
    var emptyStateView: View? = null
    var errorView: View? = null
    var pagerAdapter: AutoSuggestionTabsPagerAdapter? = null
    var viewModel: ViewModel? = null

    /** The tab snippet chosen, if any. */
    class ViewModel {
        val selectedTab = androidx.lifecycle.MutableLiveData<com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet?>()
        /** The tabs loaded. */
        val tabSnippetData = androidx.lifecycle.MutableLiveData<com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet?>()
    }

    /** The loading and error overlay, the tab strip with its pages, and the single page shown without tabs. */
    var overlay: com.zomato.android.zcommons.overlay.NitroOverlay? = null
    var contentContainer: View? = null

    /** With no tab chosen, the first one shows. */
    fun selectDefaultTab() {
        currentTabPosition = 0
        viewPager?.currentItem = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(android.graphics.Color.WHITE) }
        tabSnippetView = TabSnippetView(inflater.context).also { page.addView(it) }
        viewPager = ViewPager(inflater.context).apply { id = R.id.auto_suggestion_tabs_pager }.also { page.addView(it) }
        emptyStateView = TextView(inflater.context).apply { setText(R.string.auto_suggestion_empty) }.also { page.addView(it) }
        errorView = TextView(inflater.context).apply { setText(R.string.error_try_again); visibility = View.GONE }.also { page.addView(it) }
        return page
    }

    /** The tabs (kind 4 draws them), then the default tab when none is chosen (kind 11). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = viewModel ?: ViewModel().also { viewModel = it }
        model.tabSnippetData.observe(viewLifecycleOwner, SwitchingObserver(this, 4))
        model.tabSnippetData.observe(viewLifecycleOwner, LiveDataObserver(this, 11))
    }

    fun handleSelectedTabData(data: SearchAutoCompleteData?) {
        selectedTabData = data
    }

    fun getSelectedTabPosition() = currentTabPosition

    /** No tabs: only the empty state shows. */
    fun showEmptyState() {
        viewPager?.visibility = View.GONE
        tabSnippetView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        emptyStateView?.visibility = View.VISIBLE
    }
}
