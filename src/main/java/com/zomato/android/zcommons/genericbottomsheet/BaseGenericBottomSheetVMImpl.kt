package com.zomato.android.zcommons.genericbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** The generic bottom sheet's page load. */
open class BaseGenericBottomSheetVMImpl : ViewModel() {
    val loadState = MutableLiveData<LoadState>()

    companion object {
        /** The error view's retry: loads the sheet again. */
        @JvmStatic
        fun onRetryClicked(viewModel: BaseGenericBottomSheetVMImpl) {
            viewModel.loadState.value = LoadState.LOADING
        }
    }
}
