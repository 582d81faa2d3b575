package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.menucart.repo.OrderRepository

/** The menu page's state: the menu's settings from the server. */
class MenuFragmentViewModel(val orderRepository: OrderRepository?) {
    /** Whether the filter row shows; observers hear of a change only when it is announced. */
    var filterVisible = false
        private set
    val filterVisibleLiveData = MutableLiveData<Boolean>()

    fun setFilterVisibleDefaults(notifyChanges: Boolean) {
        filterVisible = true
        if (notifyChanges) filterVisibleLiveData.value = filterVisible
    }
}
