package com.zomato.android.zcommons.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.filters.data.FilterButtonState

/** A page's filters: the filter sheet a pill asks to open, by its modal key. */
class FilterViewModel : ViewModel() {
    val openFilterSheet = MutableLiveData<Pair<String?, FilterButtonState?>>()

    fun onFilterPillClicked(modalKey: String?, state: FilterButtonState?) {
        openFilterSheet.value = Pair(modalKey, state)
    }
}
