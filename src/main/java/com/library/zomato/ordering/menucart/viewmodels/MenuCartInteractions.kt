/*
 * Gathers into one contract what the menu and cart screens expect from the view model behind them,
 * so one implementation can be passed to any component that expects one of its callback types. It
 * extends seven callback interfaces and adds three kinds of members: observable state typed as
 * LiveData, one-off signals wrapped in ConsumableEvent or typed as SingleLiveEvent, and command
 * methods such as addItem, applyFilter, onTabSelected and onCheckoutClicked. Data goes out to the
 * UI through the observable properties and comes back as calls to the command methods. Members
 * typed MutableLiveData can be written by any holder of the interface, not only by the
 * implementation.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.BottomButtons
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.MenuCombosData
import com.library.zomato.ordering.data.MenuStoriesData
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

/**
 * A concrete implementing class must provide every member of MenuViewCallbacks, GoldPlanCallbacks,
 * MenuItemViewHolder.MenuItemCallbacks, SearchFilterCallbacks, MenuViewHolder.ViewHolderCallbacks,
 * PillView.Interaction and FilterCallbacks, as well as the members declared here.
 */
interface MenuCartInteractions : MenuViewCallbacks, GoldPlanCallbacks, MenuItemViewHolder.MenuItemCallbacks,
    SearchFilterCallbacks, MenuViewHolder.ViewHolderCallbacks, PillView.Interaction, FilterCallbacks {

    /**
     * Typed as LiveData of a ConsumableEvent rather than of the init model itself, so observers
     * unwrap the event object before reaching the data; every other property typed
     * LiveData<ConsumableEvent<...>> works the same way.
     */
    val goldPlanInitEvent: LiveData<ConsumableEvent<GoldPlanBottomSheetFragment.InitModel>>
    /**
     * Nullable, as is cartTracker, so every tracking call through it needs a null check or a safe
     * call.
     */
    val menuTracker: MenuTracker?
    val restaurantName: String
    /**
     * Void as the event type means the ConsumableEvent carries no usable payload; only the fact
     * that it was emitted matters to an observer.
     */
    val scrollToEvent: LiveData<ConsumableEvent<Void>>
    val tabsLayoutEvent: LiveData<ConsumableEvent<MenuTabsLayoutUiData>>
    /**
     * Unlike most state here this is MutableLiveData, so any holder of the interface can set or
     * post a new BottomSearchBarData, not only observe it.
     */
    val bottomSearchBarData: MutableLiveData<MenuOfflineSearchConfig.BottomSearchBarData>
    fun setSearchEnabled(enabled: Boolean)
    val searchColorConfig: LiveData<SearchBottomSheetColorConfig>
    fun handleActionClick(data: ActionItemData?)
    /**
     * The star projection means readers get values only as Any? and must cast them, and setValue
     * cannot be called through this type, since its parameter type becomes Nothing.
     */
    val filterLiveData: MutableLiveData<*>
    fun clearFilters()
    val combosLiveData: LiveData<MenuCombosData>
    fun showBottomSheet(data: GenericBottomSheetData)
    val selectedTabPair: LiveData<Pair<Int, String>>
    /**
     * One of eight streams carrying CustomizationHelperData: add-on, variant, general, extras,
     * combo, size, deal and helper. Only customizationHelperEvent is declared mutable.
     */
    val addOnCustomizationEvent: LiveData<ConsumableEvent<CustomizationHelperData>>
    fun refreshMenu(refreshData: MenuRefreshPageData?)
    fun openPromoDetails(initModel: PromoDetailsFragment.InitModel)
    val buttonData: LiveData<ButtonData>
    fun onQuickNavItemClick(stripData: V2QuickNavStripData?, clicked: QuickNavOrderItemData?)
    fun isItemVisible(data: UniversalRvData): Boolean
    fun resetFilters()
    fun onCouponApplied(coupon: String)
    fun resetCart()
    fun setupView(context: Context)
    val searchEnabledLD: LiveData<Boolean>
    fun onTabSelected(position: Int)
    val subcategoryChannel: kotlinx.coroutines.channels.d_2<MenuSubcategoryRailData>
    val addOnRecommendation: OpenAddOnRecommendationModel
    fun clearSelection()
    fun handleAction(actionData: ActionData?, source: String?)
    val variantCustomizationEvent: LiveData<ConsumableEvent<CustomizationHelperData>>
    val searchHint: String?
    val blockerLD: LiveData<Boolean>
    fun updateTabState(tabName: String?, isActive: Boolean, visible: Boolean)
    /**
     * Declared as the concrete SingleLiveEvent type instead of LiveData, as are showErrorEvent,
     * refreshEvent, dismissEvent and animationEvent, so callers depend on that class directly.
     */
    val closeEvent: SingleLiveEvent<Void>
    fun applyFilter(filterObject: FilterObject.FilterItem?)
    val updateFlow: kotlinx.coroutines.flow.t<ActionItemData>
    /**
     * Plain LiveData<Void> without a ConsumableEvent wrapper, so its value can only ever be null;
     * under standard LiveData behaviour a newly attached observer is handed the last value that
     * was set. refreshLD, clearCartEvent, resetEvent, dismissLoaderEvent, scrollResetEvent,
     * closePageEvent and openCartEvent share this shape.
     */
    val finishEvent: LiveData<Void>
    val isVegMode: Boolean
    fun onFabItemClicked(data: MenuFab.FabListData, position: Int)
    val ratingSnippetLD: LiveData<RatingSnippetUpdate>
    fun clearPending()
    val goldActionEvent: LiveData<ConsumableEvent<GoldActionWithTrackingData>>
    val cartTracker: MenuTracker?
    fun onViewReady()
    val isCartLocked: Boolean
    fun onSearchQueryChanged(query: String)
    fun clearSearch()
    val popupAlertEvent: LiveData<ConsumableEvent<CustomAlertPopupData>>
    val isDelivery: Boolean
    val customizationEvent: LiveData<ConsumableEvent<CustomizationHelperData>>
    val similarResConfig: LiveData<ShowSimilarResMenuConfig>
    val offerSnackbarPair: LiveData<Pair<ActionItemData, OfferSnackBarData>>
    fun onCtaClicked(data: ActionItemData?)
    val cartCategoryLD: LiveData<DynamicCartCategoryData>
    val extrasCustomizationEvent: LiveData<ConsumableEvent<CustomizationHelperData>>
    val refreshLD: LiveData<Void>
    fun onRestaurantSelected(pair: Pair<String, Restaurant>)
    val showErrorEvent: SingleLiveEvent<Boolean>
    fun onFabClick(data: MenuFab.FabListData, position: Int)
    fun onGroupSelected(groupId: Int, source: String, offerPrompt: String)
    fun updateCartOrders(cartItems: List<OrderItem>?)
    val categoryLD: LiveData<ZMenuCategory>
    fun onRestaurantChanged(restaurantId: String?)
    fun onSizeStepperUpdate(data: MenuItemData?, menuItem: ZMenuItem?, position: Int, quantity: Int, isAdded: Boolean)
    fun scrollToSearchResult(action: MenuSearchScrollToAction?)
    val offerSnackbarLD: LiveData<OfferSnackBarData>
    val headerTextLD: LiveData<String>
    /**
     * Both components of the returned Pair are star-projected and the result itself may be null,
     * so callers check for null and cast each side; query and list may also be passed as null.
     */
    fun buildSearchPair(query: String?, list: List<*>?): Pair<*, *>?
    val isDineIn: Boolean
    fun onScreenResumed()
    fun onAddressSelected(address: String?)
    fun onTabSnippetItemClick(data: BaseTabSnippet?, item: BaseTabSnippetItem?)
    val searchVisibleLD: LiveData<Boolean>
    val orderRepository: OrderRepository
    fun showStories(data: MenuStoriesData?)
    /**
     * Carries the init model and the callback for OrderScheduleSelectorFragment in one value, so
     * an observer receives both together in a single emission.
     */
    val schedulerPair: LiveData<Pair<OrderScheduleSelectorFragment.InitModel, OrderScheduleSelectorFragment.Callback>>
    val snippetResponseLD: LiveData<SnippetResponseData>
    val itemCountLD: LiveData<Int>
    fun showFab(data: MenuFab.FabListData)
    /**
     * Nullable, so an unknown count stays distinct from 0; totalQuantity and isSearchOpen follow
     * the same pattern and need a null check before any arithmetic or branching.
     */
    val cartCount: Int?
    fun onItemAdded(data: MenuItemData, orderItem: OrderItem?)
    val quickNavLD: LiveData<BaseQuickNavStripData>
    fun scrollToTop()
    fun onComboSelected(combo: MenuCombosData?)
    val comboCustomizationEvent: LiveData<ConsumableEvent<CustomizationHelperData>>
    fun setLoading(isLoading: Boolean)
    val fabPairLD: LiveData<Pair<MenuFab.FabListData, String>>
    fun onPromoApplied(value: Int, message: String?)
    fun resetScroll()
    val stepperLD: LiveData<StepperPayload>
    fun onCartUpdated()
    fun setCheckoutLoading(loading: Boolean)
    val scrollToPositionEvent: LiveData<ConsumableEvent<Int>>
    val isCheckoutAvailable: Boolean
    val selectedPairLD: LiveData<Pair<String, String>>
    fun findTab(tabName: String?): ZMenuTab?
    val customizationHelperEvent: MutableLiveData<ConsumableEvent<CustomizationHelperData>>
    val refreshEvent: SingleLiveEvent<Void>
    /**
     * quantity and source have no defaults here, unlike addItemWithOptions below, so every call
     * must state both.
     */
    fun addItem(data: MenuItemData, orderItem: OrderItem?, quantity: Int, source: String)
    fun onSearchSubmitted(query: String)
    val isCartReady: Boolean
    fun resolveActionItem(data: ActionItemData)
    /**
     * A bare setCheckoutVisible() call means visible = true and enabled = false; enabling needs an
     * explicit enabled = true. Kotlin does not let an override restate default values, so these
     * defaults bind every implementation. setFilterVisible follows the same pattern.
     */
    fun setCheckoutVisible(visible: Boolean = true, enabled: Boolean = false)
    val universalItemsLD: LiveData<ArrayList<UniversalRvData>>
    fun onVideoSelected(url: String?)
    val maxQuantityLD: LiveData<MenuItemMaxQuantityAllowedPayload>
    val storiesLD: LiveData<MenuStoriesData>
    val stickyBarVisibleLD: LiveData<Boolean>
    val menuLD: LiveData<ZMenu>
    val itemLD: LiveData<MenuItemData>
    fun checkAndUpdateBookmarkState(data: ToggleButtonData?, id: String): Boolean
    fun checkForBxGyAutoAddition()
    val loadingFlow: kotlinx.coroutines.flow.y<Boolean>
    fun onTabChanged(tabName: String?)
    val universalLD: LiveData<UniversalRvData>
    val searchQuery: String
    val totalQuantity: Int?
    fun updateItemState(state: Pair<Int, Boolean>)
    val messageEvent: LiveData<ConsumableEvent<String>>
    val tipEvent: LiveData<ConsumableEvent<String>>
    val statusEvent: LiveData<ConsumableEvent<Resource.Status>>
    val isCartFrozen: Boolean
    val clearCartEvent: LiveData<Void>
    fun setFilterVisible(visible: Boolean = true, enabled: Boolean = false)
    val addOrRemoveItemFromFavCategory: LiveData<FavoriteCategoryData>
    val bottomButtonLD: LiveData<BottomButtons>
    val loadCachedCart: LiveData<ConsumableEvent<Void>>
    val openIndividualPhotoEvent: LiveData<ConsumableEvent<Bundle>>
    val overlayLD: LiveData<NitroOverlayData>
    val searchBarData: LiveData<SearchBarData>
    val toastEvent: LiveData<ConsumableEvent<String>>
    /**
     * Typed Any, so each observer has to check the runtime type of the emitted value before using
     * it.
     */
    val updateItemEvent: LiveData<Any>
    val updateMenuCheckoutLD: LiveData<Boolean>
    val updatedItemLD: LiveData<UniversalRvData>
    val isSticky: Boolean
    fun onCategoryFilter(category: String?)
    val isSearchOpen: Boolean?
    val isMenuSearchActive: Boolean
    val isBookmarked: Boolean
    /**
     * Only data, source and isSimilarOrder must be supplied; the other seven parameters default to
     * null, 0 or false. For example, addItemWithOptions(data, source = "x", isSimilarOrder =
     * false) passes item = null, incrementValue = 0, successMessage = null, showCartFullPopup =
     * false, checkWishlistItems = false, orderAction = null and replaceAction = null. Because item
     * comes before source and has a default, a call that leaves item out must name source and
     * isSimilarOrder.
     */
    fun addItemWithOptions(
        data: MenuItemData,
        item: OrderItem? = null,
        source: String?,
        isSimilarOrder: Boolean,
        incrementValue: Int = 0,
        successMessage: String? = null,
        showCartFullPopup: Boolean = false,
        checkWishlistItems: Boolean = false,
        orderAction: String? = null,
        replaceAction: Int? = null
    )
    val filterHelper: FilterHelper
    val stringPairLD: LiveData<Pair<String, String>>
    fun onTabReselected()
    fun onStarClick(ratings: Int, reviewType: String?)
    fun indexOfCategory(data: ZMenuCategory?): Int
    val goldUnlockEvent: LiveData<ConsumableEvent<GoldUnlockPopupData>>
    fun updateSnippetState(data: SnippetStateStatusData)
    val fabTabPairLD: LiveData<Pair<MenuFab.FabListData, String>>
    val restaurantEvent: LiveData<ConsumableEvent<Restaurant>>
    fun showTabSnippet(
        items: List<MenuFab.FabListData>,
        title: String?,
        isDropDown: Boolean,
        data: TabSnippetType5Data?
    )
    val dismissEvent: SingleLiveEvent<Void>
    val linkedDishEvent: LiveData<AddedLinkedDishInfoModel>
    val isMenuOpen: Boolean
    val resetEvent: LiveData<Void>
    /**
     * Takes a non-null OrderItem and must return a non-null CartOrderItemData, so an
     * implementation cannot report a failed conversion by returning null.
     */
    fun toCartOrderItem(orderItem: OrderItem): CartOrderItemData
    fun onMenuRefreshed()
    val recommendationsLD: LiveData<RecommendationsUpdateData>
    val animationEvent: SingleLiveEvent<AnimationData>
    val goldElementLD: LiveData<GoldElementData>
    fun onCheckoutClicked()
    val selectedItemIds: Pair<List<String>, UniversalRvData>
    /**
     * A writable MutableLiveData<Boolean>, so a view can change the selection flag itself instead
     * of going through a command method.
     */
    val selectionMutable: MutableLiveData<Boolean>
    val offlineSearchHelper: OfflineSearchHelper
    val cartTitle: LiveData<String>
    fun buildOfferModel(actionData: ActionData?): OfferItemSelectionSheetModel?
    val checkoutVisibleLD: LiveData<Boolean>
    val alertLD: LiveData<AlertActionData>
    val checkoutButtonLD: LiveData<MenuCheckoutButtonData>
    fun onDeepLinkReceived(deepLink: String)
    /**
     * A HashSet, so membership and duplicates are decided by MenuItemData's equals and hashCode:
     * two items equal under those methods take one entry. Any holder of the interface can also add
     * or remove entries.
     */
    val selectedItems: HashSet<MenuItemData>
    val menuFabLD: LiveData<MenuFabData>
    fun onCustomEvent(eventData: Any?)
    fun rebuildItems()
    fun onOfferAction(data: ActionItemData?)
    fun onItemNoteChanged(data: MenuItemData?, note: String)
    val fabButtonLD: LiveData<MenuFabButtonData>
    val sizeCustomizationEvent: LiveData<ConsumableEvent<CustomizationHelperData>>
    fun onSubcategoryRailClicked(data: MenuSubcategoryRailData)
    fun onNotesUpdated(orderId: String)
    fun onItemActionClicked(data: MenuItemData, actionData: ActionItemData?)
    fun onARButtonClicked(data: MenuItemData?)
    fun onAccordionClicked(position: Int, data: AccordionType2Data)
    fun onItemViewed(data: MenuItemData)
    fun onMenuItemExitedFromViewPort(data: MenuItemData)
    fun onOfferUnlockPopupShown(data: CustomAlertPopupData)
    fun onRetryClicked()
    /**
     * Also MutableLiveData, so ShowToolTipData can be posted by any holder of the interface.
     */
    val tooltipLD: MutableLiveData<ShowToolTipData>
    val items: ArrayList<UniversalRvData>
    fun onRawEvent(event: Any?)
    val addToCartEvent: LiveData<ConsumableEvent<ActionItemData>>
    val actionLD: LiveData<ActionData>
    val titleLD: LiveData<TextData>
    val promoDetailsEvent: LiveData<ConsumableEvent<PromoDetailsFragment.InitModel>>
    val similarCartLD: LiveData<SimilarCartEventData>
    fun hideSearch()
    fun onPairSelected(pair: Pair<String, String>)
    val emptyStateText: LiveData<String>
    fun removeItem(data: MenuItemData, quantity: Int, source: String)
    /**
     * Returns a non-null Any, so the caller has to cast the result; payload itself cannot be null.
     */
    fun bindPayload(data: UniversalRvData, payload: Any): Any
    fun isWishlistEnabled(): Boolean
    fun showCartEmptyState()
    val colorConfigLD: LiveData<MenuColorConfig>
    fun dismissFilters()
    fun toggleAddOns(data: AddOnsCollapsibleData)
    fun showBlockers(blockers: List<BlockerItemData>?)
    val viewPairLD: MutableLiveData<Pair<String, View>>
    val loginStatusLD: LiveData<Pair<Boolean, String>>
    /**
     * Bundles the video data with its PlaybackInfo in one event, so the observer receives both
     * together.
     */
    val videoPlaybackEvent: LiveData<ConsumableEvent<Pair<BaseVideoData, PlaybackInfo>>>
    fun setSelectedCategory(category: String?)
    fun onCategoryHeaderClicked(data: MenuCategoryHeaderData?)
    val dismissLoaderEvent: LiveData<Void>
    fun onCollapsibleToggled(collapsed: MenuCollapsibleItemData)
    val scrollResetEvent: LiveData<Void>
    fun onCategorySelected(category: ZMenuCategory?)
    val addedDishLD: LiveData<AddedLinkedDishInfoModel>
    fun onOrderRemoved(orderItem: OrderItem?)
    val restaurantPairEvent: LiveData<ConsumableEvent<Pair<String, Restaurant>>>
    fun setVegMode(isVeg: Boolean)
    fun clearTabSelection()
    val closePageEvent: LiveData<Void>
    val dealCustomizationEvent: LiveData<ConsumableEvent<CustomizationHelperData>>
    val showLoaderLD: LiveData<Boolean>
    fun onFabToggle(data: MenuFab.FabListData, position: Int, enabled: Boolean)
    fun onTabClosed()
    val openCartEvent: LiveData<Void>
    fun isExpandedList(): Boolean
    val currentTabName: String
    /**
     * Star-projected like filterLiveData: a holder reads it only as Any? and cannot call setValue
     * without a cast.
     */
    val selectionState: MutableLiveData<*>
}
