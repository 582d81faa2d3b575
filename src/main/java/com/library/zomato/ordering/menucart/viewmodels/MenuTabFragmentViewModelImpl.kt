package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A menu tab's rows, and the dish (its id and category) the tab is asked to scroll to. */
class MenuTabFragmentViewModelImpl : ViewModel() {
    val itemsLiveData = MutableLiveData<ArrayList<UniversalRvData>>()
    private val scrollToItemLiveData = MutableLiveData<Pair<String, String>>()

    fun getScrollToItemLiveData(): LiveData<Pair<String, String>> = scrollToItemLiveData

    /** The category button's look, the menu it sits on, and the blockers that hold its tour back. */
    val fabButtonDataLD = MutableLiveData<com.library.zomato.ordering.fab.MenuFabButtonData?>()
    var menu = com.library.zomato.ordering.menucart.repo.MenuResponse()
    val tourBlockerData = MutableLiveData<Any?>()
    private val tourBlockerEvent = MutableLiveData<Any?>()
    /** Set when the category button's tour is due. */
    private val showFabTour = MutableLiveData<Boolean>()

    fun getFabButtonData(): LiveData<com.library.zomato.ordering.fab.MenuFabButtonData?> = fabButtonDataLD
    fun getTourBlockerEvent(): LiveData<Any?> = tourBlockerEvent
    fun getMenuData() = menu
    fun getShowFabTour() = showFabTour
}
