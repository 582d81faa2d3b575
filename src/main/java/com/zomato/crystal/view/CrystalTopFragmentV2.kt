package com.zomato.crystal.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** The top part of the order-tracking page, over its map. */
class CrystalTopFragmentV2 : Fragment() {
    var viewModel: ViewModel? = null

    /** The order tab it shows and whether its map has loaded. */
    class ViewModel(private val tabId: String?) {
        val mapLoaded = MutableLiveData<Boolean>()

        fun getTabId(): String? = tabId

        fun onMapLoadedCallBackReceived(loaded: Boolean) {
            mapLoaded.value = loaded
        }
    }
}
