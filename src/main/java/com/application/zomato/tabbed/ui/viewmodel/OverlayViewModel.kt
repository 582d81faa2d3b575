package com.application.zomato.tabbed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** The tabs' loading and error overlay; its retry starts the load again. */
class OverlayViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()

    fun onRetryClicked() {
        loadState.value = LoadState.LOADING
    }
}
