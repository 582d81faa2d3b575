/*
 * Inflates the search layout, binds its views into public nullable fields, builds the search bar
 * and filters button in code, and then observes SearchViewModel: four LiveData go to
 * SearchV14FragmentObserver with kinds 1 to 4, results fill the list adapter, and actions resolve
 * against the activity. The fields and view-model getters are shared state: the billboard listener
 * classes read and write appBarLayout, collapsingToolbarContainer, toolbar, the billboard views,
 * getBillboardAdapter and getViewModel. onViewCreated must run before getSearchBar returns a bar,
 * and the suggestions child is attached only on the first bar tap. Filter sheets open from
 * FilterViewModel.openFilterSheet, at most one per tag.
 */
package com.library.zomato.ordering.searchv14

import android.animation.ArgbEvaluator
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.activities.ClickActionDispatcher
import com.library.zomato.ordering.order.ordersummary.ClickDispatchListener
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.filters.data.FilterButtonState
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.IconData
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.filters.FilterViewModel
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.searchv14.viewmodels.SearchViewModel
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.search.data.NavigationIconData
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetType30Interaction

/**
 * Passed twice to the filters button's ClickActionDispatcher, once as the icon data's value and
 * once as the button state's key.
 */
private const val FILTERS_MODAL_KEY = "search_filters"

/**
 * The delivery search page (link zomato://search?q=...): the billboard over the header, the location
 * bar, and the header snippet, drawn by SearchV14FragmentObserver from the search view model; the search bar
 * (a tap opens the suggestions, in tabs when the page has them), the filters button and the page's results.
 */
class SearchV14Fragment : Fragment(), AutoSuggestionV14Fragment.AutoSuggestionHost, FilterV14Fragment.AppliedFiltersProvider,
    FilterV14Fragment.FilterDialogCallback {
    var searchBarData: SearchBarData? = null

    /**
     * The inflated root, set first in onViewCreated.
     */
    var rootContainer: View? = null
    /**
     * Its offset listener keeps appBarVerticalOffset and appBarTotalScrollRange current;
     * SearchHeaderRunnable asks it to lay out again.
     */
    var appBarLayout: AppBarLayout? = null
    /**
     * SearchToolbarRunnable sets its minimum height to the toolbar's height, 0 when there is no
     * toolbar.
     */
    var collapsingToolbarContainer: View? = null
    var billboardContainer: ViewGroup? = null
    var billboardPlaceholderView: View? = null
    var billboardLayout: View? = null
    /**
     * Shown again by BillboardExceptionHandler when the billboard animation fails;
     * onBillboardVideoSet clears its drawable.
     */
    var billboardImageView: ZImageView? = null
    /**
     * Hidden by BillboardExceptionHandler when the animation fails.
     */
    var billboardLottieView: ZLottieAnimationView? = null
    var billboardVideoStub: ViewStub? = null
    /**
     * Not looked up in onViewCreated, so it stays null until assigned.
     */
    var billboardVideoView: MediaSnippetType1VideoView? = null
    var billboardOverlayContainer: LinearLayout? = null
    var overlayImageView: ImageView? = null
    var overlayTitle: ZTextView? = null
    var overlaySubtitle: ZTextView? = null
    var billboardTextContainer: View? = null
    var billboardTitle: ZTextView? = null
    var billboardSubtitle: ZTextView? = null
    var billboardGameButton: AnimatedButtonView? = null
    var billboardRecyclerViewStub: ViewStub? = null
    /**
     * Not looked up in onViewCreated either; only its stub is.
     */
    var billboardRecyclerView: ZTouchInterceptRecyclerView? = null
    /**
     * startHeaderCounter forwards to it; a layout without it makes the counter calls do nothing.
     */
    var headerCounterView: HeaderCounterView? = null
    var toolbarContainer: View? = null
    var headerBackgroundView: View? = null
    var headerBgImageView: ImageView? = null
    /**
     * Its height is what SearchToolbarRunnable copies to the collapsing container.
     */
    var toolbar: View? = null
    var headerContainer: View? = null
    /**
     * Its left icon runs leftIconClickAction, or goes back when there is none.
     */
    var locationSnippet: LocationSnippet? = null
    var topRightTextView: ZTextView? = null
    /**
     * Filled, shown and given its tap by setupRightIcon.
     */
    var rightIconView: ZTextView? = null
    var headerSnippetContainer: ViewGroup? = null
    var searchBarContainer: View? = null
    var filterContainer: View? = null
    var tabsContainer: View? = null
    var stickyHeaderContainer: View? = null
    /**
     * Hosts the one suggestions child; onSearchBarClicked makes it visible.
     */
    var suggestionsContainer: View? = null
    var bottomContainer: View? = null
    var resultsView: RecyclerView? = null
    /**
     * Built in code, not taken from the layout, and exposed through getSearchBar so the
     * suggestions page can watch it; null before onViewCreated.
     */
    private var searchBar: EditText? = null
    /**
     * Visible only while the page has filters, as updateFilterButton decides.
     */
    var filterButton: TextView? = null
    var scrollToTopView: View? = null

    var pageBgColor = 0
    var headerTextColor = 0
    var headerBgColor = 0
    var backButtonColor = 0
    var backButtonBgColor = 0
    var statusBarHeight = 0
    var statusBarType = CurrentStatusBar.LIGHT
    var currentStatusBar: CurrentStatusBar? = null
    /**
     * Written on each app bar move: 0 when fully expanded, down to minus the scroll range when
     * fully collapsed; with a range of 300, halfway is -150.
     */
    var appBarVerticalOffset = 0
    /**
     * Written together with appBarVerticalOffset from the same callback, so the two always
     * describe the same moment.
     */
    var appBarTotalScrollRange = 0
    var leftIconClickAction: ActionItemData? = null
    var shouldShowThirdIconOnScroll = false
    var shouldShowHeaderOnScroll = false
    var showDefaultLocationTitle = true
    var hasTopRightText = false
    /**
     * Taken and cleared in onResume, so each stored value starts the counter at most once.
     */
    var pendingCounterValue: Long? = null
    /**
     * Readable by anyone, but only setBillboardVideoMode changes it.
     */
    var isBillboardVideoMode = false
        private set

    // The collapsing header over the results: what the app bar's offset recolours and toggles.
    private val listAdapter = UniversalAdapter(listOf(ImageTextViewRendererType30(object : ImageTextSnippetType30Interaction {
        // A tap on a result goes to the view model, which decides what it opens.
        override fun onImageTextType30Click(data: ImageTextSnippetDataType30) = getViewModel().onImageTextType30Click(data)
    })))
    /**
     * ArgbEvaluator blends two ARGB colours by a fraction; getArgbEvaluator hands out this one
     * instance.
     */
    private val argbEvaluator = ArgbEvaluator()
    var totalScrollRange = 0
    var verticalOffset = 0
    var previousOffsetRatio: Float? = null
    var lastDirectionChangeRatio: Float? = null
    var directionChangeThreshold = 0.1f
    var primaryHeaderView: View? = null
    var secondaryHeaderView: View? = null
    var tertiaryHeaderView: View? = null
    var backgroundImageView: View? = null
    var expandedOnlyView: View? = null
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

    /**
     * The same adapter is bound to resultsView and filled by the results observer.
     */
    fun getListAdapter() = listAdapter

    /** What the page's tracking carries: the arguments it was opened with. */
    fun getTrackingInfo(): Bundle? = arguments

    fun getArgbEvaluator() = argbEvaluator

    fun onScrollDirectionChanged(scrollingDown: Boolean) {
        // Always the opposite of the reported direction.
        isScrollingUp = !scrollingDown
    }

    fun setHeaderStyle(style: CurrentStatusBar) {
        // Does nothing while detached from an activity.
        val activity = activity ?: return
        // LIGHT takes the light status bar style; any other value takes the dark one.
        if (style == CurrentStatusBar.LIGHT) StatusBarUtils.applyLightStatusBar(activity) else StatusBarUtils.applyDarkStatusBar(activity)
    }

    /**
     * Built on first use, with the view model as the renderer's tap handler; the first use must
     * come after the fragment is attached, because ViewModelProvider(this) needs its view-model
     * store.
     */
    private val billboardItems by lazy { UniversalAdapter(listOf(ImageTextViewRendererType30(getViewModel()))) }

    /**
     * ViewModelProvider returns the same SearchViewModel for this fragment on every call while its
     * store lives, so callers can call this repeatedly rather than keep the result.
     */
    fun getViewModel(): SearchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

    /**
     * Scoped to this fragment in the same way, so it is shared only within this page.
     */
    fun getFilterViewModel(): FilterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)

    fun getBillboardAdapter(): UniversalAdapter = billboardItems

    /**
     * The layout must hold search_bar_container and filter_container as ViewGroups, because
     * onViewCreated casts them; any other missing id just leaves its field null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_v14, container, false)

    /**
     * The order matters: views are bound and the bar built before observers attach, and observers
     * attach before the first load, so the first results find the list and filters button in
     * place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootContainer = view
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        collapsingToolbarContainer = view.findViewById(R.id.collapsing_toolbar_container)
        billboardContainer = view.findViewById(R.id.billboard_container)
        billboardPlaceholderView = view.findViewById(R.id.billboard_placeholder)
        billboardLayout = view.findViewById(R.id.billboard_layout)
        billboardImageView = view.findViewById(R.id.billboard_image)
        billboardLottieView = view.findViewById(R.id.billboard_lottie)
        billboardVideoStub = view.findViewById(R.id.billboard_video_stub)
        billboardOverlayContainer = view.findViewById(R.id.billboard_overlay_container)
        overlayImageView = view.findViewById(R.id.overlay_image)
        overlayTitle = view.findViewById(R.id.overlay_title)
        overlaySubtitle = view.findViewById(R.id.overlay_subtitle)
        billboardTextContainer = view.findViewById(R.id.billboard_text_container)
        billboardTitle = view.findViewById(R.id.billboard_title)
        billboardSubtitle = view.findViewById(R.id.billboard_subtitle)
        billboardGameButton = view.findViewById(R.id.billboard_game_button)
        billboardRecyclerViewStub = view.findViewById(R.id.billboard_rv_stub)
        headerCounterView = view.findViewById(R.id.header_counter)
        toolbarContainer = view.findViewById(R.id.toolbar_container)
        headerBackgroundView = view.findViewById(R.id.header_background)
        headerBgImageView = view.findViewById(R.id.header_bg_image)
        toolbar = view.findViewById(R.id.toolbar)
        headerContainer = view.findViewById(R.id.header_container)
        locationSnippet = view.findViewById(R.id.location_snippet)
        topRightTextView = view.findViewById(R.id.top_right_text)
        rightIconView = view.findViewById(R.id.header_right_icon)
        headerSnippetContainer = view.findViewById(R.id.header_snippet_container)
        searchBarContainer = view.findViewById(R.id.search_bar_container)
        filterContainer = view.findViewById(R.id.filter_container)
        tabsContainer = view.findViewById(R.id.tabs_container)
        stickyHeaderContainer = view.findViewById(R.id.sticky_header_container)
        suggestionsContainer = view.findViewById(R.id.suggestions_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        // The results list uses a vertical linear layout and listAdapter.
        resultsView = view.findViewById<RecyclerView>(R.id.results_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        // The bar starts with the "q" argument, so it shows the query the page was opened with.
        searchBar = EditText(view.context).apply {
            setHint(R.string.search_hint)
            setText(arguments?.getString("q"))
            // Not focusable in touch mode, so the first tap reaches the click listener instead of
            // opening the keyboard; onSearchBarClicked turns focusing back on.
            isFocusableInTouchMode = false
            // ClickDispatchListener with kind 2 carries the bar's tap.
            setOnClickListener(ClickDispatchListener(2, this@SearchV14Fragment, null))
        }.also { (searchBarContainer as ViewGroup).addView(it) }
        filterButton = TextView(view.context).apply {
            setText(R.string.search_filters)
            // setPadding takes raw pixels, so this padding does not scale with screen density.
            setPadding(24, 16, 24, 16)
            // ClickActionDispatcher with kind 10 carries the filter button state keyed by
            // FILTERS_MODAL_KEY.
            setOnClickListener(ClickActionDispatcher(com.zomato.ui.atomiclib.data.SearchBarData(IconData(FILTERS_MODAL_KEY)), 10, this@SearchV14Fragment,
                FilterActionData(FilterButtonState(FILTERS_MODAL_KEY))))
        }.also { (filterContainer as ViewGroup).addView(it) }
        // Each app bar move stores the offset and the bar's current scroll range.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { bar, offset ->
            appBarVerticalOffset = offset
            appBarTotalScrollRange = bar.totalScrollRange
        })
        locationSnippet?.leftActionIconFontView?.setOnClickListener {
            // With no left icon action set, the tap goes back through the activity, and does
            // nothing while detached.
            leftIconClickAction?.let { getViewModel().handleClickAction(it) } ?: activity?.onBackPressed()
        }

        val viewModel = getViewModel()
        // Each LiveData gets its own observer kind, 1 to 4, all tied to the view's lifecycle.
        viewModel.billboardLD.observe(viewLifecycleOwner, SearchV14FragmentObserver(this, 1))
        viewModel.headerSnippetLD.observe(viewLifecycleOwner, SearchV14FragmentObserver(this, 2))
        viewModel.pageBgColorLD.observe(viewLifecycleOwner, SearchV14FragmentObserver(this, 3))
        viewModel.headerDataLD.observe(viewLifecycleOwner, SearchV14FragmentObserver(this, 4))
        // A null result opens the suggestions with no action, tab or autocomplete; any other
        // result replaces the list.
        viewModel.resultsLD.observe(viewLifecycleOwner) { results ->
            // A page that could not be loaded opens the suggestions for its query, which show the error.
            if (results == null) onSearchBarClicked(null, null, null, false) else listAdapter.setData(results)
            // Runs after every result, so the button follows whatever filters came with it.
            updateFilterButton()
        }
        // The emitted pair's first value is both the sheet's model id and its fragment tag; no
        // sheet opens while the page has no filters or while one with that tag is already shown,
        // so repeated emissions do not stack sheets.
        getFilterViewModel().openFilterSheet.observe(viewLifecycleOwner) { (modalKey, _) ->
            if (viewModel.filters != null && childFragmentManager.findFragmentByTag(modalKey) == null) FilterV14Fragment().also {
                it.modelId = modalKey
                it.filterContainer = viewModel.filters
                it.appliedFiltersProvider = this
                // The sheet reads applied filters and reports clear-all through this fragment.
                it.filterDialogCallback = this
            }.show(childFragmentManager, modalKey)
        }
        // Each action is resolved against the activity; while detached it is dropped.
        viewModel.actionLD.observe(viewLifecycleOwner) { action ->
            activity?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
        }
        // Loads only when the view model holds no results, so a re-created view reuses the earlier
        // ones; after a null result the next view creation loads again.
        if (viewModel.resultsLD.value == null) viewModel.load(arguments?.getString("q"), RequestType.NORMAL)
    }

    override fun onResume() {
        super.onResume()
        // A pending value starts the counter now that the page is resumed; a null value leaves the
        // counter unchanged.
        pendingCounterValue?.let { startHeaderCounter(it) }
        pendingCounterValue = null
    }

    /** Opens the suggestions over the results (their container, painted in the page's colour, shows from then on; its page once): in tabs when the page has two or more, else one list; the bar takes typing. */
    fun onSearchBarClicked(action: ActionItemData?, trackingDataList: List<Any?>?, tabId: String?, enableAutoComplete: Boolean) {
        // Lets the bar take focus and typing from now on.
        searchBar?.isFocusableInTouchMode = true
        searchBar?.requestFocus()
        suggestionsContainer?.visibility = View.VISIBLE
        // After the first tap, the container is only shown again; the existing child keeps its
        // state.
        if (childFragmentManager.findFragmentById(R.id.suggestions_container) != null) return
        val tabs = getViewModel().tabs
        // Tabs are used only for two or more items; for example one tab, no tabs or null tab data
        // give the single list.
        val suggestions = if ((tabs?.items?.size ?: 0) > 1) AutoSuggestionTabsFragment().apply {
            viewModel = AutoSuggestionTabsFragment.ViewModel().apply { tabSnippetData.value = tabs }
        } else AutoSuggestionV14Fragment()
        // commitNow attaches the child at once, so a second call finds it through findFragmentById
        // and does not add another.
        childFragmentManager.beginTransaction().add(R.id.suggestions_container, suggestions).commitNow()
    }

    /**
     * Null before onViewCreated builds the bar.
     */
    override fun getSearchBar(): EditText? = searchBar

    /** The page's filters that are applied, or null when none is (the page has one filter sheet, whatever its [modelId]). */
    override fun getAppliedFiltersData(modelId: String?): Any? =
        getViewModel().filters?.filterItemList?.filter { it.isApplied }?.takeIf { it.isNotEmpty() }

    /** Clear-all: the filters that were applied are applied no more. */
    override fun onFilterDialogClearAllClicked(appliedFilters: Any?) {
        (appliedFilters as List<*>?)?.forEach { (it as FilterObject.FilterItem).isApplied = false }
        // Hides the button when the page has no filters left; clearing alone does not change its
        // visibility.
        updateFilterButton()
    }

    /** The filters button shows while the page has filters. */
    fun updateFilterButton() {
        val items = getViewModel().filters?.filterItemList
        // A null or empty filter list hides the button; one or more items show it.
        filterButton?.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setBillboardVideoMode(videoMode: Boolean) {
        isBillboardVideoMode = videoMode
    }

    /** The billboard's video is set: the image under it is let go. */
    fun onBillboardVideoSet() {
        // Drops the drawable so the image no longer holds it under the video.
        billboardImageView?.setImageDrawable(null)
    }

    fun startHeaderCounter(value: Long?) {
        // A null value or a missing counter view leaves the counter as it is.
        headerCounterView?.startCounter(value)
    }

    /** The location bar's texts and icons take the header's text colour. */
    fun updateHeaderTextColor(color: Int) {
        // Null parts of the location bar are skipped one by one.
        locationSnippet?.title?.setTextColor(color)
        locationSnippet?.setLeftActionColor(color)
        topRightTextView?.setTextColor(color)
    }

    /** A dark status bar (light icons) over a light header and the other way round. */
    fun updateStatusBar(statusBar: CurrentStatusBar) {
        // Does nothing while detached or before the window has a decor view.
        activity?.window?.decorView?.let { decor ->
            val lightIcons = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // LIGHT adds the flag and any other value clears it; the or and and-not keep every
            // other flag bit as it was.
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = if (statusBar == CurrentStatusBar.LIGHT) decor.systemUiVisibility or lightIcons
            else decor.systemUiVisibility and lightIcons.inv()
        }
    }

    /** The header's first right icon: its code drawn, shown when [visible] and it has one; a tap runs its action. */
    fun setupRightIcon(visible: Boolean, iconData: NavigationIconData) {
        // A null code leaves the icon with no text.
        rightIconView?.text = iconData.code
        // Shown only when visible is true and the code is non-empty; for example visible with an
        // empty code stays hidden.
        rightIconView?.visibility = if (visible && !iconData.code.isNullOrEmpty()) View.VISIBLE else View.GONE
        // With no click action, the listener is set to null, which clears any tap handler set
        // earlier.
        rightIconView?.setOnClickListener(iconData.clickAction?.let { action -> View.OnClickListener { getViewModel().handleClickAction(action) } })
    }
}
