package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.fab.MenuFab

/** A menu item's page: the category button's selected category and its title. */
class MenuItemViewModel : ViewModel() {
    val selectedFabItem = MutableLiveData<MenuFab.FabListData?>()
    val fabTitle = MutableLiveData<String?>()

    fun updateFabList(fabListData: MenuFab.FabListData?, title: String?) {
        selectedFabItem.value = fabListData
        fabTitle.value = title
    }
}
