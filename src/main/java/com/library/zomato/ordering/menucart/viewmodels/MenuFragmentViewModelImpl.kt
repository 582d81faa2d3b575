package com.library.zomato.ordering.menucart.viewmodels

import androidx.camera.camera2.internal.y
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.data.ZMenuTab
import com.library.zomato.ordering.menucart.models.MenuTabsLayoutUiData
import com.library.zomato.ordering.menucart.repo.MenuRepoImpl
import com.library.zomato.ordering.menucart.tracking.MenuTracker
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The menu page's view model: it loads the restaurant's menu through its repository (observed by the
 * app's y, kind 28) and publishes the tabs, rows, overlay, sticky header and footer.
 */
class MenuFragmentViewModelImpl(val repo: MenuRepoImpl, val tracker: MenuTracker?) : ViewModel() {
    /** Builds the page's shimmer and error overlays. */
    class OverlayDataProvider {
        fun getShimmerOverlayData(shimmerType: String?, showHeaderShimmer: Boolean, showTabsShimmer: Boolean) =
            NitroOverlayData().apply { overlayType = 2 }

        fun getErrorOverlayData(message: String?) = NitroOverlayData().apply { overlayType = 1 }
    }

    val overlayDataProvider = OverlayDataProvider()
    val menuResource = MutableLiveData<Resource<*>>()
    val menuTabsLayoutLiveData = MutableLiveData<ConsumableEvent<MenuTabsLayoutUiData>>()
    val overlayLiveData = MutableLiveData<NitroOverlayData?>()
    val menuLoadedLiveData = MutableLiveData<Unit?>()
    val loadingLiveData = MutableLiveData<Pair<Boolean, String>>()
    val stickyHeaderLiveData = MutableLiveData<Any?>()
    val footerLiveData = MutableLiveData<Any?>()
    val menuTabsLiveData = MutableLiveData<List<ZMenuTab>>()
    val menuItemsLiveData = MutableLiveData<List<UniversalRvData>>()
    var isMenuOpenTracked = false
    val saddleMenuModel = SaddleMenuModel()
    /** Asks the page to zoom out to show the refreshed menu. */
    val zoomForwarder = MutableLiveData<Boolean>()
    /** The extra info an item update carries, for the menu to show. */
    val additionalInfoLiveData = MutableLiveData<Any?>()

    /** The menu's curated selection, when the menu has one. */
    class SaddleMenuModel {
        var curatorModel: Any? = null
    }

    private val menuObserver = y(this, 28)

    init {
        menuResource.observeForever(menuObserver)
    }

    override fun onCleared() {
        menuResource.removeObserver(menuObserver)
    }

    /** Asks the repository for the menu again. */
    fun fetchMenu() = repo.fetchMenu(menuResource)

    /** Loads the menu again after a change from [source]. */
    fun refreshMenuData(source: String) = repo.fetchMenu(menuResource, source)

    fun updateMenuTabs() {
        menuTabsLiveData.value = repo.menuInfo?.menuTabs.orEmpty()
    }

    fun updateCartData() {
        repo.cartItemCount.value = repo.getCartItems().size
    }

    fun updateMenuItems(items: List<UniversalRvData>, scrollTo: String?, animate: Boolean, extra: Any?) {
        menuItemsLiveData.value = items
    }

    fun getMenuTab(id: String?): ZMenuTab? = repo.menuInfo?.menuTabs?.firstOrNull { it.id == id }
}
