package com.application.zomato.tabbed.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.tabbed.data.TabDataWrapper
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.android.zcommons.tabbed.data.TabFloatingViewData
import com.zomato.commons.events.Event
import com.zomato.ui.atomiclib.data.action.ActionItemData

class HomeViewModel : ViewModel() {

    private val _selectedTab = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = _selectedTab
    var selectedTabId: String? = null
        private set

    /** Carries an Event whose data tells the floating video to show (true) or to hide. */
    val pipEvent = MutableLiveData<Event>()

    /** The header of the tabs pages, with its curtain banner. */
    val searchHeaderData = MutableLiveData<SearchHeaderData?>()

    /** The tab data whose header the side drawer shows. */
    val tabData = MutableLiveData<TabDataWrapper?>()

    /** Actions of the home's floating button, run by the home. */
    val clickActionLiveData = MutableLiveData<ActionItemData>()

    /** The home's floating item. */
    val floatingViewData = MutableLiveData<TabFloatingViewData?>()

    /** A web page for the home to open. */
    val urlLiveData = MutableLiveData<String>()

    /** Asks the home to refresh. */
    val refreshEvent = MutableLiveData<Unit>()

    /** Whether the membership toggle is on. */
    val toggleState = MutableLiveData<Boolean>()

    /** Shows the pages' header data again. */
    fun refresh() {
        searchHeaderData.value = searchHeaderData.value
    }

    fun onTabSelected(position: Int, id: String?) {
        selectedTabId = id
        _selectedTab.value = position
    }
}
