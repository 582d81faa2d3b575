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
}
