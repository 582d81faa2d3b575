package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.MenuTabsData
import com.library.zomato.ordering.menucart.helpers.MenuOfflineSearchConfig
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.repo.OrderRepository
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The menu page's state: the menu's settings from the server, its rows, search bar, colours and checkout button. */
class MenuFragmentViewModel(val orderRepository: OrderRepository?) {
    /** Whether the filter row shows; observers hear of a change only when it is announced. */
    var filterVisible = false
        private set
    val filterVisibleLiveData = MutableLiveData<Boolean>()
    val menuItems = MutableLiveData<ArrayList<UniversalRvData>>()
    val bottomSearchBarData = MutableLiveData<MenuOfflineSearchConfig.BottomSearchBarData>()
    val colorConfig = MutableLiveData<MenuColorConfig>()
    val checkoutButtonData = MutableLiveData<MenuCheckoutButtonData>()
    private val menuTabsData = MutableLiveData<MenuTabsData>()

    /** A delivery menu: one without dine-in tabs. */
    val isDelivery: Boolean get() = menuTabsData.value?.content?.menuTabs.isNullOrEmpty()

    fun setFilterVisibleDefaults(notifyChanges: Boolean) {
        filterVisible = true
        if (notifyChanges) filterVisibleLiveData.value = filterVisible
    }

    fun getMenuTabsData(): LiveData<MenuTabsData> = menuTabsData

    fun getMenuRepo(): OrderRepository? = orderRepository

    fun getCheckoutButtonData(): LiveData<MenuCheckoutButtonData> = checkoutButtonData
}
