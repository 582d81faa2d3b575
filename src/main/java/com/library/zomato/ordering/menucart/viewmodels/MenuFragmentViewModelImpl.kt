/*
 * Menu data comes in through repo.fetchMenu, which is handed menuResource and setMenu; setMenu
 * stores the menu's info, restaurant and settings and publishes the menu's items as rows on
 * universalItemsLD. Item changes all pass through addOrder, which writes the entry's new total
 * quantity into cartRepo and then calls onCartUpdated, which publishes the cart count on both
 * itemCountLD and checkoutButtonLD. Tab, search, filter and selection state sit in plain fields or
 * in repo. Clicks and actions become LiveData values, the updateFlow and loadingFlow flows or the
 * subcategory channel, for the page to observe. The observer added in init must be removed in
 * onCleared.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.y
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.data.BottomButtons
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.MenuCombosData
import com.library.zomato.ordering.data.MenuStoriesData
import com.library.zomato.ordering.data.MenuTabsData
import com.library.zomato.ordering.data.OfferItemSelectionSheetModel
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.RecommendationsUpdateData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.data.ShowSimilarResMenuConfig
import com.library.zomato.ordering.data.ShowToolTipData
import com.library.zomato.ordering.data.SimilarCartEventData
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.data.ZMenuTab
import com.library.zomato.ordering.fab.FabListAdapter
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabButtonData
import com.library.zomato.ordering.menucart.filter.FilterCallbacks
import com.library.zomato.ordering.menucart.filter.FilterHelper
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.gold.views.GoldPlanCallbacks
import com.library.zomato.ordering.menucart.helpers.MenuOfflineSearchConfig
import com.library.zomato.ordering.menucart.helpers.OfferSnackBarData
import com.library.zomato.ordering.menucart.helpers.OfflineSearchHelper
import com.library.zomato.ordering.menucart.linkeddish.AddedLinkedDishInfoModel
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.models.MenuSearchScrollToAction
import com.library.zomato.ordering.menucart.models.MenuTabsLayoutUiData
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.repo.MenuRepoImpl
import com.library.zomato.ordering.menucart.repo.MenuResponse
import com.library.zomato.ordering.menucart.repo.OrderRepository
import com.library.zomato.ordering.menucart.rv.MenuSubcategoryRailData
import com.library.zomato.ordering.menucart.rv.data.DynamicCartCategoryData
import com.library.zomato.ordering.menucart.rv.data.FavoriteCategoryData
import com.library.zomato.ordering.menucart.rv.data.MenuCategoryHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuItemMaxQuantityAllowedPayload
import com.library.zomato.ordering.menucart.rv.data.StepperPayload
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.BaseQuickNavStripData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.QuickNavOrderItemData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.V2QuickNavStripData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuViewHolder
import com.library.zomato.ordering.menucart.tracking.MenuTracker
import com.library.zomato.ordering.menucart.views.MenuViewCallbacks
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.menucart.views.RepeatCustomisationFragment
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.searchv14.filterv14.SearchFilterCallbacks
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.SnippetStateStatusData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionType2Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetUpdate
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The menu page's view model and its contract with the page's rows, sheets and filters: it loads the restaurant's menu
 * through its repository (observed by the app's y, kind 28), keeps the menu's settings ([orderRepository]) and the page's
 * cart ([cartRepo]), and publishes the tabs, rows, overlay, colours, search bar and checkout button.
 */
class MenuFragmentViewModelImpl(
    val repo: MenuRepoImpl,
    val tracker: MenuTracker?,
    override val orderRepository: OrderRepository,
    val cartRepo: CartRepoImpl,
) : ViewModel(), MenuCartInteractions, OrderScheduleSelectorFragment.Callback, FabListAdapter.FabListListener {
    /** Builds the page's shimmer and error overlays. */
    class OverlayDataProvider {
        /**
         * Each call returns a new overlay of type 2, and getErrorOverlayData uses type 1, so the
         * page can tell the two apart by overlayType.
         */
        fun getShimmerOverlayData(shimmerType: String?, showHeaderShimmer: Boolean, showTabsShimmer: Boolean) =
            NitroOverlayData().apply { overlayType = 2 }

        /**
         * A new overlay each call, so no two shows share or change one instance.
         */
        fun getErrorOverlayData(message: String?) = NitroOverlayData().apply { overlayType = 1 }
    }

    /**
     * One provider for the view model's whole life; it holds no state of its own.
     */
    val overlayDataProvider = OverlayDataProvider()
    /**
     * Handed to repo.fetchMenu on every load and retry; the observer added in init watches it
     * until onCleared.
     */
    val menuResource = MutableLiveData<Resource<*>>()
    /**
     * Also exposed to the contract as tabsLayoutEvent, so both names refer to one LiveData.
     */
    val menuTabsLayoutLiveData = MutableLiveData<ConsumableEvent<MenuTabsLayoutUiData>>()
    /**
     * Also exposed to the contract as overlayLD; the values overlayDataProvider builds are the
     * kind it carries.
     */
    val overlayLiveData = MutableLiveData<NitroOverlayData>()
    val menuLoadedLiveData = MutableLiveData<Unit?>()
    val loadingLiveData = MutableLiveData<Pair<Boolean, String>>()
    val stickyHeaderLiveData = MutableLiveData<Any?>()
    val footerLiveData = MutableLiveData<Any?>()
    /**
     * Filled by updateMenuTabs from repo.menuInfo; it gets an empty list, not null, when no menu
     * info has loaded.
     */
    val menuTabsLiveData = MutableLiveData<List<ZMenuTab>>()
    var isMenuOpenTracked = false
    /**
     * One curated-selection holder for the view model's whole life; its curatorModel starts as
     * null.
     */
    val saddleMenuModel = SaddleMenuModel()
    /** Asks the page to zoom out to show the refreshed menu. */
    val zoomForwarder = MutableLiveData<Boolean>()
    /** The extra info an item update carries, for the menu to show. */
    val additionalInfoLiveData = MutableLiveData<Any?>()
    /** Whether the filter row shows. */
    var filterVisible = false
        /**
         * Only this class sets it: setFilterVisibleDefaults turns it on and setFilterVisible sets
         * it to the value passed.
         */
        private set

    /** The menu's curated selection, when the menu has one. */
    class SaddleMenuModel {
        var curatorModel: Any? = null
    }

    /**
     * Kept in a field so that onCleared can pass the very same instance to removeObserver, since
     * LiveData removes an observer by the instance that was added.
     */
    private val menuObserver = y(this, 28)

    init {
        // observeForever has no lifecycle owner, so the observer stays attached, and gets every
        // menuResource change, even while no page is started, until it is removed.
        menuResource.observeForever(menuObserver)
    }

    /**
     * ViewModel calls this once its owner is done; without the removal menuResource would keep
     * holding menuObserver after the view model is cleared.
     */
    override fun onCleared() {
        menuResource.removeObserver(menuObserver)
    }

    /** Asks the repository for the menu again. */
    fun fetchMenu() = repo.fetchMenu(menuResource, null, ::setMenu)

    /** Loads the menu again after a change from [source]. */
    fun refreshMenuData(source: String) = repo.fetchMenu(menuResource, source, ::setMenu)

    /** Takes in [menu] (null when none came): its restaurant, info and settings, and its items as the menu's rows. */
    fun setMenu(menu: MenuResponse?) {
        // A null menu clears menuInfo, the restaurant and menuConfig too, so a missing menu leaves
        // no old tabs, name or settings behind.
        repo.menuInfo = menu?.menuInfo
        // The restaurant is rebuilt from the response's name alone, with null in its second field.
        repo.restaurant = menu?.let { Restaurant(it.name, null) }
        orderRepository.menuConfig = menu?.menuConfig
        // Each response item maps to one MenuItemData row, in the same order; a null item list
        // publishes an empty list, which also empties items.
        universalItemsLD.value = ArrayList(menu?.items.orEmpty().map { MenuItemData(it.id, it.name, it.price, description = it.description, groups = it.groups, customisationType = it.customisationType, popup = it.popup, categoryId = it.categoryId, addOns = it.addOns) })
    }

    fun updateMenuTabs() {
        // Reads the tabs that setMenu stored; missing menu info or a missing tab list gives an
        // empty list, not null.
        menuTabsLiveData.value = repo.menuInfo?.menuTabs.orEmpty()
    }

    fun updateCartData() {
        // Publishes the size of the list repo.getCartItems returns; this count comes from repo,
        // while cartCount below comes from cartRepo.
        repo.cartItemCount.value = repo.getCartItems().size
    }

    fun updateMenuItems(items: List<UniversalRvData>, scrollTo: String?, animate: Boolean, extra: Any?) {
        // Copied into a new ArrayList before publishing, so later changes to the caller's list do
        // not reach the list the observers hold.
        universalItemsLD.value = ArrayList(items)
    }

    /**
     * Matches by id: a null id finds a tab whose id is null, and missing menu info gives null.
     */
    fun getMenuTab(id: String?): ZMenuTab? = repo.menuInfo?.menuTabs?.firstOrNull { it.id == id }

    fun setFilterVisibleDefaults(notifyChanges: Boolean) {
        // Turns the filter row on; a later setFilterVisible call can turn it off again.
        filterVisible = true
    }

    /**
     * Each call builds a new LiveData holding the tabs as they are now; later changes to menuInfo
     * do not reach it.
     */
    fun getMenuTabsData(): LiveData<MenuTabsData> = MutableLiveData(MenuTabsData(MenuTabsData.Content(repo.menuInfo?.menuTabs)))

    fun getMenuRepo(): OrderRepository = orderRepository

    /**
     * The same LiveData as checkoutButtonLD, which onCartUpdated fills.
     */
    fun getCheckoutButtonData(): LiveData<MenuCheckoutButtonData> = checkoutButtonLD

    // The page's menu state: the menu shows (no page over it) or not; shown again, its checkout button recounts the cart.
    override var isMenuOpen = false
        /**
         * Only updateMenuState changes it.
         */
        private set

    override fun updateMenuState(isOpen: Boolean) {
        isMenuOpen = isOpen
        // Coming back to the menu recounts the cart, so the checkout button shows changes made
        // while another page was on top; closing it publishes nothing.
        if (isOpen) onCartUpdated()
    }

    /** A dialog's result, by the dialog's tag: the repeat sheet's choice is added once more. */
    override fun onDialogResult(result: Pair<String, *>) {
        // A result whose payload is not an OrderItem gives null here and is then ignored.
        val item = result.second as? OrderItem
        // The repeat sheet's entry goes back to the cart at one more than its quantity: an entry
        // at 2 becomes 3; any other tag does nothing.
        if (result.first == RepeatCustomisationFragment.TAG && item != null) addOrder(item, item.quantity + 1)
    }

    // The cart: items go into the page's cart, and the checkout button counts them.
    override val cartCount: Int get() = cartRepo.getCartItemCount(cartRepo.selectedItems)
    override val totalQuantity: Int get() = cartCount
    override val isCheckoutAvailable get() = cartCount > 0
    /**
     * Ready once cartRepo holds a response; a null lastResponse means it is not ready yet.
     */
    override val isCartReady get() = cartRepo.lastResponse != null
    /**
     * isCartFrozen reads this flag.
     */
    override var isCartLocked = false
    override val isCartFrozen get() = isCartLocked
    override val checkoutButtonLD = MutableLiveData<MenuCheckoutButtonData>()
    override val itemCountLD = MutableLiveData<Int>()
    override val clearCartEvent = MutableLiveData<Void>()
    override val openCartEvent = MutableLiveData<Void>()
    override val checkoutVisibleLD = MutableLiveData<Boolean>()
    override val updateMenuCheckoutLD = MutableLiveData<Boolean>()
    /**
     * Reads cartCount once and puts the same number on itemCountLD and into a new
     * MenuCheckoutButtonData, so the count and the button agree for each update.
     */
    override fun onCartUpdated() = cartCount.let { itemCountLD.value = it; checkoutButtonLD.value = MenuCheckoutButtonData(it) }
    /**
     * Each item change in this class passes through here. The quantity is the entry's new total as
     * the callers work it out (current quantity plus or minus the change, or 0 to remove), and the
     * button recounts right after.
     */
    private fun addOrder(item: OrderItem, quantity: Int) = cartRepo.addItem(item, quantity).also { onCartUpdated() }
    /**
     * The item's first cart entry when it has one, else a new OrderItem that carries only the
     * item's id and name.
     */
    private fun orderOf(data: MenuItemData) = cartRepo.selectedItems[data.id]?.firstOrNull() ?: OrderItem().apply { item_id = data.id; item_name = data.name }
    /**
     * The amount is added to the entry's current quantity: an entry at 2, with 1 passed, goes to
     * 3.
     */
    override fun addItem(data: MenuItemData, orderItem: OrderItem?, quantity: Int, source: String) = (orderItem ?: orderOf(data)).let { addOrder(it, it.quantity + quantity) }
    /**
     * Takes from the item's last entry only, and an item with no entries does nothing: a last
     * entry at 3, with 1 passed, goes to 2, and one at 1 goes to 0.
     */
    override fun removeItem(data: MenuItemData, quantity: Int, source: String) { cartRepo.selectedItems[data.id]?.lastOrNull()?.let { addOrder(it, it.quantity - quantity) } }
    /**
     * maxOf(incrementValue, 1) makes an increment of 0 or -2 still add one, while 3 adds three; a
     * null source becomes an empty string.
     */
    override fun addItemWithOptions(data: MenuItemData, item: OrderItem?, source: String?, isSimilarOrder: Boolean, incrementValue: Int, successMessage: String?, showCartFullPopup: Boolean, checkWishlistItems: Boolean, orderAction: String?, replaceAction: Int?) = addItem(data, item, maxOf(incrementValue, 1), source.orEmpty())
    /**
     * Adds exactly one, with source menu, to the given entry or, when none is passed, to the
     * item's first entry or a new one.
     */
    override fun onItemAdded(data: MenuItemData, orderItem: OrderItem?) = addItem(data, orderItem, 1, "menu")
    /**
     * Tapping an item's image adds one of it, as onItemAdded does with no entry passed.
     */
    override fun onMenuItemImageClicked(item: MenuItemData, position: Int, openFullScreen: Boolean) = onItemAdded(item, null)
    override fun onSizeStepperUpdate(data: MenuItemData?, menuItem: ZMenuItem?, position: Int, quantity: Int, isAdded: Boolean) = Unit
    /**
     * Sets the entry's quantity to 0; a null order does nothing.
     */
    override fun onOrderRemoved(orderItem: OrderItem?) { orderItem?.let { addOrder(it, 0) } }
    override fun updateCartOrders(cartItems: List<OrderItem>?) = Unit
    override fun resetCart() = Unit
    override fun onCouponApplied(coupon: String) = Unit
    /**
     * The event carries no value: setting it to null still notifies the observers.
     */
    override fun onCheckoutClicked() { openCartEvent.value = null }
    override fun setCheckoutVisible(visible: Boolean, enabled: Boolean) { checkoutVisibleLD.value = visible }
    /**
     * Checkout loading goes out on updateMenuCheckoutLD.
     */
    override fun setCheckoutLoading(loading: Boolean) { updateMenuCheckoutLD.value = loading }
    override fun toCartOrderItem(orderItem: OrderItem) = CartOrderItemData(orderItem)
    /**
     * Resuming the screen recounts the cart, as reopening the menu and refreshing it do.
     */
    override fun onScreenResumed() = onCartUpdated()

    // The menu: its restaurant, settings, tabs and rows.
    override val menuTracker get() = tracker
    override val cartTracker get() = tracker
    override val restaurantName get() = repo.restaurant?.name.orEmpty()
    /**
     * Delivery exactly when the menu has no tabs or no menu info has loaded; any tab list makes
     * isDineIn true.
     */
    override val isDelivery: Boolean get() = repo.menuInfo?.menuTabs.isNullOrEmpty()
    override val isDineIn get() = !isDelivery
    /**
     * Sticky unless menuInfo sets disableStickyHeader to true; a missing flag or missing menu info
     * keeps the header sticky.
     */
    override val isSticky get() = repo.menuInfo?.disableStickyHeader != true
    override val tabsLayoutEvent get() = menuTabsLayoutLiveData
    override val overlayLD get() = overlayLiveData
    override val universalItemsLD = MutableLiveData<ArrayList<UniversalRvData>>()
    /**
     * Never null: before any rows are published it gives a new empty list that is not stored, so
     * adding to it changes nothing.
     */
    override val items: ArrayList<UniversalRvData> get() = universalItemsLD.value ?: ArrayList()
    override val colorConfigLD = MutableLiveData<MenuColorConfig>()
    override val searchColorConfig = MutableLiveData<SearchBottomSheetColorConfig>()
    override val selectedTabPair = MutableLiveData<Pair<Int, String>>()
    /**
     * Looks up the tab id that repo holds as selected; it is empty when nothing is selected or the
     * id matches no tab.
     */
    override val currentTabName get() = getMenuTab(repo.getSelectedTabId())?.name.orEmpty()
    /**
     * First tab with that name, so when names repeat the earliest tab is chosen.
     */
    override fun findTab(tabName: String?) = repo.menuInfo?.menuTabs?.firstOrNull { it.name == tabName }
    /**
     * getOrNull makes an out-of-range position, or a menu with no tabs, do nothing; otherwise
     * repo's selected id changes and the position with its tab's name is published.
     */
    override fun onTabSelected(position: Int) { repo.menuInfo?.menuTabs?.getOrNull(position)?.let { repo.setSelectedTabId(it.id); selectedTabPair.value = position to it.name.orEmpty() } }
    override fun onTabChanged(tabName: String?) { findTab(tabName)?.let { repo.setSelectedTabId(it.id) } }
    /**
     * Only an update that makes a tab active selects it; one that deactivates a tab leaves the
     * selection as it is.
     */
    override fun updateTabState(tabName: String?, isActive: Boolean, visible: Boolean) { if (isActive) onTabChanged(tabName) }
    /**
     * Leaves no tab selected, which currentTabName then shows as an empty name.
     */
    override fun clearTabSelection() = repo.setSelectedTabId(null)
    override fun onTabReselected() = scrollToTop()
    /**
     * An item counts as visible when it is in the current row list, compared with equals.
     */
    override fun isItemVisible(data: UniversalRvData) = data in items
    override fun indexOfCategory(data: ZMenuCategory?) = -1
    /**
     * Publishes the same list again so that observers redraw; when none was set yet, it publishes
     * a new empty list.
     */
    override fun rebuildItems() { universalItemsLD.value = items }
    override fun bindPayload(data: UniversalRvData, payload: Any): Any = payload
    /**
     * A refresh loads the menu again through refreshMenuData, with refresh as its source.
     */
    override fun refreshMenu(refreshData: MenuRefreshPageData?) { refreshMenuData("refresh") }
    /**
     * A retry uses fetchMenu, which passes a null source.
     */
    override fun onRetryClicked() { fetchMenu() }
    override fun onMenuRefreshed() = onCartUpdated()
    /**
     * The flag goes to both the LiveData and the StateFlow, so observers of either one see it.
     */
    override fun setLoading(isLoading: Boolean) { showLoaderLD.value = isLoading; loadingFlow.value = isLoading }
    override fun showBlockers(blockers: List<BlockerItemData>?) = Unit
    private var vegMode = false
    override val isVegMode get() = vegMode
    override fun setVegMode(isVeg: Boolean) { vegMode = isVeg }
    override var isBookmarked = false
    /**
     * Returns the stored flag and does not change it.
     */
    override fun checkAndUpdateBookmarkState(data: ToggleButtonData?, id: String) = isBookmarked
    override fun isWishlistEnabled() = false
    override fun isExpandedList() = false

    // Search and filters.
    override val bottomSearchBarData = MutableLiveData<MenuOfflineSearchConfig.BottomSearchBarData>()
    /**
     * The placeholder text of the bottom search bar's config; it is null until a config is
     * published.
     */
    override val searchHint get() = bottomSearchBarData.value?.placeholder?.text
    override var searchQuery = ""
    /**
     * Active while the query is not empty; clearSearch sets it back to an empty query.
     */
    override val isMenuSearchActive get() = searchQuery.isNotEmpty()
    /**
     * Null until searchVisibleLD gets its first value.
     */
    override val isSearchOpen get() = searchVisibleLD.value
    override val searchEnabledLD = MutableLiveData<Boolean>()
    override val searchVisibleLD = MutableLiveData<Boolean>()
    override fun setSearchEnabled(enabled: Boolean) { searchEnabledLD.value = enabled }
    override fun onSearchQueryChanged(query: String) { searchQuery = query }
    /**
     * Submitting a query only stores it, just as typing does.
     */
    override fun onSearchSubmitted(query: String) = onSearchQueryChanged(query)
    override fun clearSearch() = onSearchQueryChanged("")
    override fun hideSearch() { searchVisibleLD.value = false }
    override fun buildSearchPair(query: String?, list: List<*>?) = query to list
    override val filterLiveData = MutableLiveData<FilterObject.FilterItem?>()
    override fun applyFilter(filterObject: FilterObject.FilterItem?) = Unit
    override fun clearFilters() = applyFilter(null)
    /**
     * Resetting and clearing both end in applyFilter with null.
     */
    override fun resetFilters() = clearFilters()
    override fun dismissFilters() = Unit
    override fun setFilterVisible(visible: Boolean, enabled: Boolean) { filterVisible = visible }
    override val filterHelper = FilterHelper()
    override val offlineSearchHelper = OfflineSearchHelper()
    override val selectedItems = HashSet<MenuItemData>()
    /**
     * The ids of all selected items, paired with one of them (whichever the HashSet gives first)
     * or with an empty MenuItemData when none is selected.
     */
    override val selectedItemIds get() = selectedItems.map { it.id } to (selectedItems.firstOrNull() ?: MenuItemData())
    override val selectionMutable = MutableLiveData<Boolean>()
    override val selectionState = MutableLiveData<Boolean>()
    /**
     * Empties the set and publishes false on selectionMutable.
     */
    override fun clearSelection() { selectedItems.clear(); selectionMutable.value = false }

    // Actions, sheets and events the page acts on.
    override val updateFlow = MutableSharedFlow<ActionItemData>(extraBufferCapacity = 1)
    /**
     * Starts at false, and setLoading updates it together with showLoaderLD.
     */
    override val loadingFlow = MutableStateFlow(false)
    /**
     * An unlimited buffer, so sending to it never suspends while the channel is open.
     */
    override val subcategoryChannel = Channel<MenuSubcategoryRailData>(Channel.UNLIMITED)
    /** A scheduling action opens the order scheduler for its slots page (schedulerPair, which the menu page shows); others go out on [updateFlow]. */
    override fun resolveActionItem(data: ActionItemData) {
        // Only an ApiCallActionData can open the scheduler; any other kind of data is null here
        // and takes the else branch.
        val page = data.actionData as? ApiCallActionData
        // This view model goes in as the scheduler's callback, so the slot picked comes back to
        // onSlotPicked. Anything else goes out through tryEmit on updateFlow, which has no replay
        // and one extra buffer slot: with no collectors the action is not kept, and while that
        // slot is full tryEmit returns false without sending.
        if (data.actionType == OrderScheduleSelectorFragment.ACTION_OPEN && page != null) schedulerPair.value = OrderScheduleSelectorFragment.InitModel(page) to this
        else updateFlow.tryEmit(data)
    }
    /** The slot picked on the scheduler goes with the cart's requests, with its day. */
    override fun onSlotPicked(slot: String, day: String?) { cartRepo.deliverySlot = slot; cartRepo.deliveryDay = day }
    /**
     * Null data does nothing; the CTA, offer and item-action clicks below all lead here and then
     * into resolveActionItem.
     */
    override fun handleActionClick(data: ActionItemData?) { data?.let(::resolveActionItem) }
    override fun onCtaClicked(data: ActionItemData?) = handleActionClick(data)
    override fun onOfferAction(data: ActionItemData?) = handleActionClick(data)
    override fun onItemActionClicked(data: MenuItemData, actionData: ActionItemData?) = handleActionClick(actionData)
    /**
     * ActionData, unlike ActionItemData, goes straight to actionLD for the page; null does
     * nothing.
     */
    override fun handleAction(actionData: ActionData?, source: String?) { actionData?.let { actionLD.value = it } }
    override fun onSubcategoryRailClicked(data: MenuSubcategoryRailData) = Unit
    override fun openPromoDetails(initModel: PromoDetailsFragment.InitModel) = Unit
    /**
     * Only a non-null message produces a toast event.
     */
    override fun onPromoApplied(value: Int, message: String?) { message?.let { toastEvent.value = ConsumableEvent(it) } }
    override fun onRestaurantSelected(pair: Pair<String, Restaurant>) = Unit
    override fun onPairSelected(pair: Pair<String, String>) { selectedPairLD.value = pair }
    /**
     * Null arguments here and in the next two methods are dropped, so these LiveData keep their
     * last non-null value.
     */
    override fun onComboSelected(combo: MenuCombosData?) { combo?.let { combosLiveData.value = it } }
    override fun onCategorySelected(category: ZMenuCategory?) { category?.let { categoryLD.value = it } }
    override fun showStories(data: MenuStoriesData?) { data?.let { storiesLD.value = it } }
    /** A category picked in the category list goes to the page with its name (fabPairLD). */
    override fun onFabClick(data: MenuFab.FabListData, position: Int) { fabPairLD.value = data to data.name.orEmpty() }
    /**
     * Handled exactly like onFabClick.
     */
    override fun onFabItemClicked(data: MenuFab.FabListData, position: Int) = onFabClick(data, position)
    /**
     * Asks for position 0 as a new event each time it is called.
     */
    override fun scrollToTop() { scrollToPositionEvent.value = ConsumableEvent(0) }
    override fun resetScroll() { scrollResetEvent.value = null }
    /**
     * Published as the raw pair, with no event wrapper around it.
     */
    override fun updateItemState(state: Pair<Int, Boolean>) { updateItemEvent.value = state }
    /**
     * A new, empty offer model for any non-null action, and null when there is none.
     */
    override fun buildOfferModel(actionData: ActionData?) = actionData?.let { OfferItemSelectionSheetModel() }
    override val addOnRecommendation = OpenAddOnRecommendationModel()
    override val actionLD = MutableLiveData<ActionData>()
    override val promoDetailsEvent = MutableLiveData<ConsumableEvent<PromoDetailsFragment.InitModel>>()
    override val toastEvent = MutableLiveData<ConsumableEvent<String>>()
    override val restaurantPairEvent = MutableLiveData<ConsumableEvent<Pair<String, Restaurant>>>()
    override val selectedPairLD = MutableLiveData<Pair<String, String>>()
    override val combosLiveData = MutableLiveData<MenuCombosData>()
    override val categoryLD = MutableLiveData<ZMenuCategory>()
    override val storiesLD = MutableLiveData<MenuStoriesData>()
    override val fabPairLD = MutableLiveData<Pair<MenuFab.FabListData, String>>()
    override val scrollToPositionEvent = MutableLiveData<ConsumableEvent<Int>>()
    /**
     * resetScroll sets this to null, which is enough to notify its observers.
     */
    override val scrollResetEvent = MutableLiveData<Void>()
    override val updateItemEvent = MutableLiveData<Any>()
    /**
     * setLoading writes here and to loadingFlow together.
     */
    override val showLoaderLD = MutableLiveData<Boolean>()
    override val blockerLD = MutableLiveData<Boolean>()

    // Page events that only the page's own parts (not this menu) send.
    override val goldPlanInitEvent = MutableLiveData<ConsumableEvent<GoldPlanBottomSheetFragment.InitModel>>()
    override val scrollToEvent = MutableLiveData<ConsumableEvent<Void>>()
    override val addOnCustomizationEvent = MutableLiveData<ConsumableEvent<CustomizationHelperData>>()
    override val buttonData = MutableLiveData<ButtonData>()
    override val variantCustomizationEvent = MutableLiveData<ConsumableEvent<CustomizationHelperData>>()
    override val closeEvent = SingleLiveEvent<Void>()
    override val finishEvent = MutableLiveData<Void>()
    override val ratingSnippetLD = MutableLiveData<RatingSnippetUpdate>()
    override val goldActionEvent = MutableLiveData<ConsumableEvent<GoldActionWithTrackingData>>()
    override val popupAlertEvent = MutableLiveData<ConsumableEvent<CustomAlertPopupData>>()
    override val customizationEvent = MutableLiveData<ConsumableEvent<CustomizationHelperData>>()
    override val similarResConfig = MutableLiveData<ShowSimilarResMenuConfig>()
    override val offerSnackbarPair = MutableLiveData<Pair<ActionItemData, OfferSnackBarData>>()
    override val cartCategoryLD = MutableLiveData<DynamicCartCategoryData>()
    override val extrasCustomizationEvent = MutableLiveData<ConsumableEvent<CustomizationHelperData>>()
    override val refreshLD = MutableLiveData<Void>()
    override val showErrorEvent = SingleLiveEvent<Boolean>()
    override val offerSnackbarLD = MutableLiveData<OfferSnackBarData>()
    override val headerTextLD = MutableLiveData<String>()
    /**
     * Set by resolveActionItem with this view model as the scheduler's callback.
     */
    override val schedulerPair = MutableLiveData<Pair<OrderScheduleSelectorFragment.InitModel, OrderScheduleSelectorFragment.Callback>>()
    override val snippetResponseLD = MutableLiveData<SnippetResponseData>()
    override val quickNavLD = MutableLiveData<BaseQuickNavStripData>()
    override val comboCustomizationEvent = MutableLiveData<ConsumableEvent<CustomizationHelperData>>()
    override val stepperLD = MutableLiveData<StepperPayload>()
    override val customizationHelperEvent = MutableLiveData<ConsumableEvent<CustomizationHelperData>>()
    override val refreshEvent = SingleLiveEvent<Void>()
    override val maxQuantityLD = MutableLiveData<MenuItemMaxQuantityAllowedPayload>()
    override val stickyBarVisibleLD = MutableLiveData<Boolean>()
    override val menuLD = MutableLiveData<ZMenu>()
    override val itemLD = MutableLiveData<MenuItemData>()
    override val universalLD = MutableLiveData<UniversalRvData>()
    override val messageEvent = MutableLiveData<ConsumableEvent<String>>()
    override val tipEvent = MutableLiveData<ConsumableEvent<String>>()
    override val statusEvent = MutableLiveData<ConsumableEvent<Resource.Status>>()
    override val addOrRemoveItemFromFavCategory = MutableLiveData<FavoriteCategoryData>()
    override val bottomButtonLD = MutableLiveData<BottomButtons>()
    override val loadCachedCart = MutableLiveData<ConsumableEvent<Void>>()
    override val openIndividualPhotoEvent = MutableLiveData<ConsumableEvent<Bundle>>()
    override val searchBarData = MutableLiveData<SearchBarData>()
    override val updatedItemLD = MutableLiveData<UniversalRvData>()
    override val stringPairLD = MutableLiveData<Pair<String, String>>()
    override val goldUnlockEvent = MutableLiveData<ConsumableEvent<GoldUnlockPopupData>>()
    override val fabTabPairLD = MutableLiveData<Pair<MenuFab.FabListData, String>>()
    override val restaurantEvent = MutableLiveData<ConsumableEvent<Restaurant>>()
    override val dismissEvent = SingleLiveEvent<Void>()
    override val linkedDishEvent = MutableLiveData<AddedLinkedDishInfoModel>()
    override val resetEvent = MutableLiveData<Void>()
    override val recommendationsLD = MutableLiveData<RecommendationsUpdateData>()
    override val animationEvent = SingleLiveEvent<AnimationData>()
    override val goldElementLD = MutableLiveData<GoldElementData>()
    override val cartTitle = MutableLiveData<String>()
    override val alertLD = MutableLiveData<AlertActionData>()
    override val menuFabLD = MutableLiveData<MenuFabData>()
    override val fabButtonLD = MutableLiveData<MenuFabButtonData>()
    override val sizeCustomizationEvent = MutableLiveData<ConsumableEvent<CustomizationHelperData>>()
    override val tooltipLD = MutableLiveData<ShowToolTipData>()
    override val addToCartEvent = MutableLiveData<ConsumableEvent<ActionItemData>>()
    override val titleLD = MutableLiveData<TextData>()
    override val similarCartLD = MutableLiveData<SimilarCartEventData>()
    override val emptyStateText = MutableLiveData<String>()
    override val viewPairLD = MutableLiveData<Pair<String, View>>()
    override val loginStatusLD = MutableLiveData<Pair<Boolean, String>>()
    override val videoPlaybackEvent = MutableLiveData<ConsumableEvent<Pair<BaseVideoData, PlaybackInfo>>>()
    override val dismissLoaderEvent = MutableLiveData<Void>()
    override val addedDishLD = MutableLiveData<AddedLinkedDishInfoModel>()
    override val closePageEvent = MutableLiveData<Void>()
    override val dealCustomizationEvent = MutableLiveData<ConsumableEvent<CustomizationHelperData>>()

    // Callbacks of rows and sheets this menu does not show: nothing to do.
    override fun showBottomSheet(data: GenericBottomSheetData) = Unit
    override fun onQuickNavItemClick(stripData: V2QuickNavStripData?, clicked: QuickNavOrderItemData?) = Unit
    /**
     * No view setup is done here, and the context passed in is not kept in any field.
     */
    override fun setupView(context: Context) = Unit
    override fun clearPending() = Unit
    override fun onViewReady() = Unit
    override fun onGroupSelected(groupId: Int, source: String, offerPrompt: String) = Unit
    override fun onRestaurantChanged(restaurantId: String?) = Unit
    override fun scrollToSearchResult(action: MenuSearchScrollToAction?) = Unit
    override fun onAddressSelected(address: String?) = Unit
    override fun onTabSnippetItemClick(data: BaseTabSnippet?, item: BaseTabSnippetItem?) = Unit
    override fun showFab(data: MenuFab.FabListData) = Unit
    override fun onVideoSelected(url: String?) = Unit
    override fun checkForBxGyAutoAddition() = Unit
    override fun onCategoryFilter(category: String?) = Unit
    override fun onStarClick(ratings: Int, reviewType: String?) = Unit
    override fun updateSnippetState(data: SnippetStateStatusData) = Unit
    override fun showTabSnippet(items: List<MenuFab.FabListData>, title: String?, isDropDown: Boolean, data: TabSnippetType5Data?) = Unit
    override fun onDeepLinkReceived(deepLink: String) = Unit
    override fun onCustomEvent(eventData: Any?) = Unit
    override fun onItemNoteChanged(data: MenuItemData?, note: String) = Unit
    override fun onNotesUpdated(orderId: String) = Unit
    override fun onARButtonClicked(data: MenuItemData?) = Unit
    override fun onAccordionClicked(position: Int, data: AccordionType2Data) = Unit
    override fun onItemViewed(data: MenuItemData) = Unit
    override fun onMenuItemExitedFromViewPort(data: MenuItemData) = Unit
    override fun onOfferUnlockPopupShown(data: CustomAlertPopupData) = Unit
    override fun onRawEvent(event: Any?) = Unit
    override fun showCartEmptyState() = Unit
    /**
     * MenuCustomizationViewModel keeps its own add-ons toggle for its customisation page's rows.
     */
    override fun toggleAddOns(data: AddOnsCollapsibleData) = Unit
    override fun setSelectedCategory(category: String?) = Unit
    override fun onCategoryHeaderClicked(data: MenuCategoryHeaderData?) = Unit
    override fun onCollapsibleToggled(collapsed: MenuCollapsibleItemData) = Unit
    override fun onFabToggle(data: MenuFab.FabListData, position: Int, enabled: Boolean) = Unit
    override fun onTabClosed() = Unit
    override fun onGoldDialogActionClicked(source: String?, actionType: String?) = Unit
}
