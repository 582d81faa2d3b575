/*
 * Builds the dining page in onViewCreated from DiningSearchViewModel: a tab strip, a horizontal
 * list of filter chips, a results list, and the pay-bill and filter buttons. Each SUCCESS from
 * pageLD redraws the tabs, chips, rows and title. Tab taps, chip toggles and the first showing
 * each post a RetainTabWithFilterRefresh, and Apply in the filters sheet reloads through
 * refreshFromFilter. A tapped restaurant opens ResPageV2Fragment on the child back stack, and
 * system back pops that stack while it holds entries. The remaining fields hold the collapsing
 * header's colours and scroll state for callers of the accessors.
 */
package com.zomato.dining.search.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.appicon.ClickDispatcher
import com.zomato.android.zcommons.filters.FilterViewModel
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.filters.data.FilterButtonState
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.zomatoPayV3.data.ZomatoPayV3HeaderData
import com.library.zomato.ordering.order.ordersummary.ClickDispatchListener
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.viewmodel.DiningSearchViewModel
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.lib.utils.CurrentStatusBar

/** The home's dining page: tabs, each with its own filters, and the pay-bill entry. */
class DiningSearchV14Fragment : Fragment() {

    var isDefaultFilter = true
    var pageSource: String? = null
    private lateinit var viewModel: DiningSearchViewModel
    private var filterAdapter: DiningFilterAdapter? = null
    private lateinit var tabsContainer: LinearLayout
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    fun getViewModel(): DiningSearchViewModel = viewModel

    fun getFilterViewModel(): FilterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)

    fun getSearchViewModel(): DiningSearchViewModel = viewModel

    // The collapsing header over the results: what the app bar's offset recolours and toggles.
    private var resultsListAdapter: RecyclerView.Adapter<*>? = null
    private var resultsList: RecyclerView? = null
    var appBarTotalScrollRange = 0
    var appBarVerticalOffset = 0
    var previousScrollFraction: Float? = null
    var lastToggledScrollFraction: Float? = null
    var scrollToggleThreshold = 0.1f
    var topBannerView: View? = null
    var headerImageView: View? = null
    var headerVideoView: View? = null
    var toolbarBackgroundView: View? = null
    var locationSnippet: LocationSnippet? = null
    /**
     * One evaluator is kept and handed out by getArgbEvaluator.
     */
    private val argbEvaluator = ArgbEvaluator()
    var expandedToolbarBgColor = 0
    /**
     * Private; code outside this class reads it through getCollapsedToolbarBgColor.
     */
    private var collapsedToolbarColor = 0
    var expandedHeaderTintColor = 0
    var collapsedTintColor = 0
    var expandedFirstActionColor = 0
    var expandedLeftActionColor = 0
    var expandedActionBgColor = 0
    var collapsedActionBgColor = 0
    var expandedLeftIconBgColor = 0
    /**
     * The defaults pair a dark status bar with the expanded header and a light one with the
     * collapsed header; updateStatusBar applies either.
     */
    var expandedStatusBarType = CurrentStatusBar.DARK
    var collapsedStatusBarType = CurrentStatusBar.LIGHT
    var showTitleOnCollapse = false
    var showThirdActionOnCollapse = false
    /** The header's scroll fraction, 0 expanded to 1 collapsed. */
    val appBarOffsetLD = MutableLiveData<Float>()
    /** True while the header shows in full (scrolling down), false once the list scrolls up under it. */
    var isHeaderExpanded = true

    /**
     * Valid only after onViewCreated sets the adapter; before that, the !! throws
     * NullPointerException.
     */
    fun getResultsAdapter(): RecyclerView.Adapter<*> = resultsListAdapter!!

    fun getArgbEvaluator() = argbEvaluator

    fun getCollapsedToolbarBgColor() = collapsedToolbarColor

    /**
     * Only the location snippet's title is tinted, and nothing happens while locationSnippet is
     * null.
     */
    fun setHeaderTintColor(color: Int) {
        locationSnippet?.title?.setTextColor(color)
    }

    /**
     * Only records the state; no view changes here.
     */
    fun updateHeaderOnScroll(expand: Boolean) {
        isHeaderExpanded = expand
    }

    /**
     * LIGHT applies the light status bar and every other type applies the dark one; without an
     * activity nothing changes.
     */
    fun updateStatusBar(type: CurrentStatusBar) {
        val activity = activity ?: return
        if (type == CurrentStatusBar.LIGHT) StatusBarUtils.applyLightStatusBar(activity) else StatusBarUtils.applyDarkStatusBar(activity)
    }

    fun onAppBarOffsetChanged(fraction: Float) {
        // Uses setValue, so this must run on the main thread; observers get the latest fraction.
        appBarOffsetLD.value = fraction
    }

    /**
     * Null until onViewCreated creates the adapter.
     */
    fun getFilterAdapter(): DiningFilterAdapter? = filterAdapter

    /** The page's search bar: the action its tap runs. */
    var searchBarData: com.library.zomato.ordering.searchv14.SearchBarData? = null
    val searchConfig = SearchConfig()

    class SearchConfig(var enableAutoCompleteFlag: Boolean = false)

    /** Opens the search: the bar's action when it has one, else the search page for [query]. */
    fun performSearch(action: com.zomato.ui.atomiclib.data.action.ActionItemData?, trackingDataList: List<Any?>?, query: String?,
                      enableAutoComplete: Boolean) {
        val activity = activity ?: return
        if (action != null) com.library.zomato.ordering.utils.CrystalActionUtils.resolveActionItem(action, activity,
            com.zomato.android.zcommons.clickAction.FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        else com.zomato.zdatakit.utils.Utils.openDeeplink(activity, "zomato://search?q=${Uri.encode(query.orEmpty())}", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dining_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched first because the adapters, observers and click handlers set up below all read
        // it.
        viewModel = ViewModelProvider(this).get(DiningSearchViewModel::class.java)
        tabsContainer = view.findViewById(R.id.dining_tabs)
        // A chip shows as applied when it is in the selected tab's filter list. A tap removes it
        // if it is present and adds it otherwise. Example: with [Outdoor] applied, tapping Outdoor
        // empties the list, so applied.isNotEmpty() passes false to the posted refresh.
        filterAdapter = DiningFilterAdapter(viewModel.filters, { it in viewModel.filtersOf(viewModel.selectedTab) }) {
            val applied = viewModel.filtersOf(viewModel.selectedTab)
            if (!applied.remove(it)) applied.add(it)
            view.post(RetainTabWithFilterRefresh(this, true, applied.isNotEmpty(), null, true))
        }
        view.findViewById<RecyclerView>(R.id.dining_filters).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }
        // Each tap replaces the child container with the restaurant's page and records the change
        // on the child back stack, so back returns to the results. A null name becomes an empty
        // string.
        val results = DiningResultsAdapter { restaurant ->
            childFragmentManager.beginTransaction()
                .replace(R.id.dining_res_page_container, ResPageV2Fragment.newInstance(restaurant.id, restaurant.name.orEmpty()))
                .addToBackStack(null)
                .commit()
        }
        resultsListAdapter = results
        // System back closes the restaurant page while one is open.
        val closeResPage = object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {
            override fun handleOnBackPressed() = childFragmentManager.popBackStack()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeResPage)
        backStackListener = FragmentManager.OnBackStackChangedListener {
            closeResPage.isEnabled = childFragmentManager.backStackEntryCount > 0
        }.also { childFragmentManager.addOnBackStackChangedListener(it) }
        resultsList = view.findViewById<RecyclerView>(R.id.dining_results).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = results
        }
        val pageTitle = view.findViewById<TextView>(R.id.dining_page_title)
        viewModel.pageLD.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The tabs are rebuilt before the chips and rows, so the selected mark follows
                    // the tab list in this response.
                    showTabs()
                    filterAdapter?.filters = viewModel.filters
                    results.restaurants = resource.data?.restaurants.orEmpty()
                    // Example: a tab titled Nearby and the stripped filter Pure veg give "Nearby,
                    // Pure veg", using joinToString's default separator. With no tab at
                    // selectedTab, only the filter part remains.
                    pageTitle.text = (listOfNotNull(viewModel.tabs.getOrNull(viewModel.selectedTab)?.title) +
                        viewModel.createStrippedFilter()).joinToString()
                }
                Resource.Status.ERROR -> pageTitle.text = getString(R.string.dining_load_failed)
                // Loading leaves the previous tabs, rows and title on screen.
                Resource.Status.LOADING -> Unit
            }
        }
        // The search bar's filter icon opens the filters sheet through the filter view model.
        view.findViewById<View>(R.id.dining_filter_icon).setOnClickListener(ClickDispatcher(
            SearchBarData(IconData(FILTER_ICON)), 10, this, FilterActionData(FilterButtonState(FILTERS_MODAL_KEY))))
        // The tag check stops repeated events from stacking a second sheet while one with this key
        // is shown.
        getFilterViewModel().openFilterSheet.observe(viewLifecycleOwner) { (modalKey, _) ->
            if (childFragmentManager.findFragmentByTag(modalKey) == null) DiningFilterFragment().also { sheet ->
                sheet.modelId = modalKey
                // The sheet works on the view model's rangeFilter object itself, not on a copy.
                sheet.filterContainer = viewModel.rangeFilter
                // Apply closes the sheet and loads the results within the range set on it.
                sheet.filterListener = object : DiningFilterFragment.FilterListener {
                    override fun onApply() {
                        // The sheet is dismissed before the reload, so it is gone as the results
                        // start refreshing.
                        sheet.dismiss()
                        refreshFromFilter()
                    }
                }
            }.show(childFragmentManager, modalKey)
        }
        // Passes a null restaurant id, so the cart opens with source dining_search and no res_id.
        view.findViewById<View>(R.id.dining_pay_bill).setOnClickListener(
            ClickDispatchListener(26, this, payBillAction(requireContext(), null)))
        // On first creation there is no saved state, so false goes first; after recreation the
        // value is true.
        view.post(RetainTabWithFilterRefresh(this, savedInstanceState != null, false, null, false))
    }

    private fun onTabClicked(index: Int) {
        viewModel.selectedTab = index
        // Whether the newly selected tab has any filter applied, sent with the posted refresh.
        val isFiltered = viewModel.filtersOf(index).isNotEmpty()
        view?.post(RetainTabWithFilterRefresh(this, true, isFiltered, null, false))
    }

    /** One view per tab the server sent, the selected one marked. */
    private fun showTabs() {
        // Cleared first, so each successful load replaces the strip instead of adding to it.
        tabsContainer.removeAllViews()
        viewModel.tabs.forEachIndexed { index, tab ->
            tabsContainer.addView(TextView(context).apply {
                text = tab.title
                setPadding(24, 16, 24, 16)
                setBackgroundResource(R.drawable.tab_background)
                setTextColor(context.getColorStateList(R.color.tab_text))
                setOnClickListener { onTabClicked(index) }
            })
        }
        showSelectedTab()
    }

    /**
     * The retained path and the failed path end the same way: the tab at viewModel.selectedTab is
     * marked.
     */
    fun onTabRetained() = showSelectedTab()

    fun onTabRetainFailed() = showSelectedTab()

    private fun showSelectedTab() {
        // Exactly one child is marked when selectedTab is in range, and none when it is not.
        for (i in 0 until tabsContainer.childCount) {
            tabsContainer.getChildAt(i).isSelected = i == viewModel.selectedTab
        }
    }

    /** A filter changed the results: they are loaded again and shown from the top. */
    fun refreshFromFilter() {
        // Scrolled to the top before reloading, so the new results show from their first row.
        resultsList?.scrollToPosition(0)
        viewModel.refresh()
    }

    fun refreshPage() = viewModel.refresh()

    override fun onDestroyView() {
        // Removed here because the child manager lives as long as the fragment, not the view. The
        // back callback needs no removal since it is tied to viewLifecycleOwner.
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    companion object {
        private const val FILTER_ICON = "filter"
        const val FILTERS_MODAL_KEY = "dining_filters"

        /** The action that opens the pay cart for a restaurant bill ([resId] null: from the search page). */
        fun payBillAction(context: Context, resId: String?): ActionItemData {
            // source is dining_search when resId is null and res_page otherwise; res_id is added
            // only for a non-null id.
            val map = hashMapOf("source" to if (resId == null) "dining_search" else "res_page", "max_amount" to "100000")
            resId?.let { map["res_id"] = it }
            // The header's first and third texts are both the pay_bill string; the second is
            // pay_bill_subtitle.
            val initModel = ZomatoPayV3InitModel(map, ZomatoPayV3HeaderData(TextData(context.getString(R.string.pay_bill)),
                TextData(context.getString(R.string.pay_bill_subtitle)), TextData(context.getString(R.string.pay_bill)), null))
            // Typed with OPEN_ZOMATO_PAY_V3_CART, so DiningClickActionHandler opens the cart
            // activity with this init model.
            return ActionItemData(DiningClickActionHandler.OPEN_ZOMATO_PAY_V3_CART, initModel)
        }
    }
}
