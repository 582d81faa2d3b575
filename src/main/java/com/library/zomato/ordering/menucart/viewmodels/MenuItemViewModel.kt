package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.menucart.linkeddish.AddedLinkedDishInfoModel

/** A menu item's page: the category button's selected category and its title. */
class MenuItemViewModel : ViewModel() {
    val selectedFabItem = MutableLiveData<MenuFab.FabListData?>()
    val fabTitle = MutableLiveData<String?>()

    /** The dish added last with the dish it is linked to. */
    val linkedDishAdded = MutableLiveData<AddedLinkedDishInfoModel>()
    /** Per recommended item, how many the recommendation counts. */
    val recommendedQuantities = HashMap<String, Int>()

    fun onLinkedDishAdded(model: AddedLinkedDishInfoModel) {
        linkedDishAdded.value = model
    }

    /** [itemId]'s recommendation now counts [quantity]. */
    fun updateRecommendations(quantity: Int, itemId: String?, shouldIgnoreCartItemCount: Boolean) {
        recommendedQuantities[itemId ?: return] = quantity
    }

    fun updateFabList(fabListData: MenuFab.FabListData?, title: String?) {
        selectedFabItem.value = fabListData
        fabTitle.value = title
    }
}
