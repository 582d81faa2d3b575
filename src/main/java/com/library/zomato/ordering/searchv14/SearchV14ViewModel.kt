package com.library.zomato.ordering.searchv14

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.ui.atomiclib.data.action.ActionItemData

class SearchV14ViewModel : ViewModel() {
    var enableAutoCompleteFlag = false
    val actionLD = MutableLiveData<ActionItemData?>()
    /** The page header's icons, back button, picture and subtitle. */
    val headerDataLD = MutableLiveData<AutoSuggestionStateProviderData?>()

    fun handleClickAction(action: ActionItemData?) {
        actionLD.value = action
    }
}
