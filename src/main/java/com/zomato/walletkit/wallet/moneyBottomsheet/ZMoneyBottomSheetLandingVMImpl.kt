/*
 * Marks the money sheet's landing page as loading whenever its data is asked for.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** The money sheet's landing page. */
class ZMoneyBottomSheetLandingVMImpl : ViewModel(), ZMoneyBottomSheetVM {
    /**
     * Empty until the first fetchPageData call.
     */
    val loadState = MutableLiveData<LoadState>()

    override fun fetchPageData(isRefresh: Boolean, postBody: String?) {
        // Each fetch, refresh or not, sets LOADING on the main thread.
        loadState.value = LoadState.LOADING
    }
}
