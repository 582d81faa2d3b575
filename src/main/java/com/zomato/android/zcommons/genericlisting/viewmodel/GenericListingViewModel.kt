package com.zomato.android.zcommons.genericlisting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData

/** A generic listing page's state (GenericListingFragment's view model): the loaded page's items and the parts of the page drawn from it. */
class GenericListingViewModel : ViewModel() {
    var results: List<UniversalRvData>? = null
    var useStaggered: Boolean? = null
    val bgColorLD: MutableLiveData<ColorData?>? = MutableLiveData()
    val overlayLD = MutableLiveData<NitroOverlayData>()
    val headerLD = MutableLiveData<HeaderData?>()
    val bottomButtonLD = MutableLiveData<ButtonData?>()
    val pullToRefreshLD = MutableLiveData<GenericRefreshData?>()
    val pollingLD = MutableLiveData<GenericRefreshData?>()
    val blockerItemsLD = MutableLiveData<List<BlockerItemData>?>()
    val rvItemsLD: LiveData<List<UniversalRvData>> = MutableLiveData()
    // The page fetches nothing here, so a reload has nothing to fetch again.
    fun reload() = Unit
}
