package com.application.zomato.tabbed.home

import androidx.asynclayoutinflater.view.b_2
import androidx.camera.camera2.internal.e0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.faq.viewmodels.DispatchAdapter
import com.application.zomato.tabbed.data.HomeNavigationData
import com.application.zomato.tabbed.data.TabDataWrapper
import com.library.zomato.ordering.data.HomeTabData
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.android.zcommons.tabbed.data.TabFloatingViewData
import com.zomato.commons.events.Event
import com.zomato.commons.network.NetworkCallback
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : ViewModel() {

    private val _selectedTab = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = _selectedTab
    var selectedTabId: String? = null
        private set

    /** Carries an Event whose data tells the floating video to show (true) or to hide. */
    val pipEvent = MutableLiveData<Event>()

    /** The floating video the home's data names; it shows through [pipEvent]. */
    val pipVideoData = MutableLiveData<VideoData?>()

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

    /** The home's navigation (e0 mode 5), which the drawer shows through e0 modes 7-9. */
    val navigationData = MutableLiveData<Any?>()
    /** The second side-bar item's title (e0 mode 7). */
    val sideBarSecondTitle: LiveData<Any?> = Transformations.map(navigationData, e0(7))
    /** The first side-bar item's icon colour (e0 mode 8). */
    val sideBarFirstIconColor: LiveData<Any?> = Transformations.map(navigationData, e0(8))
    /** Whether the drawer's header image shows (e0 mode 9: a view visibility). */
    val headerImageVisibility: LiveData<Any?> = Transformations.map(navigationData, e0(9))

    private val homeResource = MutableLiveData<Any?>()
    /** The tab titles' fonts, selected and not (DispatchAdapter kind 2). */
    val tabsFontSize: LiveData<Any?> = Transformations.map(homeResource, DispatchAdapter(2))

    /** Whether the membership toggle is on. */
    val toggleState = MutableLiveData<Boolean>()

    /** Shows the pages' header data again. */
    fun refresh() {
        searchHeaderData.value = searchHeaderData.value
    }

    /** A newly selected tab's data is fetched once the home has loaded. */
    fun onTabSelected(position: Int, id: String?) {
        val changed = id != selectedTabId
        selectedTabId = id
        _selectedTab.value = position
        if (changed && loaded) loadTab()
    }

    private var loaded = false
    private val service by lazy { RetrofitHelper.createService(HomeService::class.java) }

    /**
     * Fetches the home, its navigation and the master page, each through its mapper: the search header
     * (e0 mode 4) and the tabs' fonts (DispatchAdapter kind 2), the drawer's navigation (mode 5) and the
     * selected tab's data (b_2 kind 20), which carries the floating item and the floating video. A failed
     * call leaves its parts as they are.
     */
    fun loadHome() {
        loaded = true
        fetch({ service.getHome() }) {
            homeResource.value = it
            searchHeaderData.value = e0(4).apply(it) as SearchHeaderData?
        }
        fetch({ service.getNavigation() }) { resource ->
            (e0(5).apply(resource) as HomeNavigationData?)?.let {
                navigationData.value = it
                tabData.value = TabDataWrapper(it.headerData, headerData = it.headerData, sideBarData = it.sideBarData)
            }
        }
        loadTab()
    }

    /** The master page for the selected tab; its selected tab's data (b_2 kind 20) shows over the home. */
    private fun loadTab() {
        val id = selectedTabId
        fetch({ service.getMaster(id) }) { resource ->
            b_2(20, object : NetworkCallback<Any?> {
                override fun onSuccess(response: Any?) {
                    if (id == selectedTabId) showTab(response as HomeTabData?)
                }
                override fun onFailure(e: Throwable?) {}
            }, NetworkResource(resource.data)).run()
        }
    }

    private fun showTab(tab: HomeTabData?) {
        floatingViewData.value = tab?.floatingViewData
        tab?.videoData?.let {
            pipVideoData.value = it
            pipEvent.value = Event(true)
        }
    }

    private fun <T> fetch(call: suspend () -> T, show: (Resource<T>) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val data = try {
                withContext(Dispatchers.IO) { call() }
            } catch (e: Exception) {
                return@launch
            }
            show(Resource.success(data))
        }
    }
}
