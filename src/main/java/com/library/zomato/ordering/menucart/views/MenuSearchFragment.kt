package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/** The search page over the menu. */
class MenuSearchFragment : DialogFragment() {
    var viewModel: ViewModel? = null

    companion object {
        const val TAG = "MenuSearchFragment"
    }

    class ViewModel {
        val searchVisible = MutableLiveData<Boolean>()

        fun setSearchVisible(visible: Boolean) {
            searchVisible.value = visible
        }
    }
}
