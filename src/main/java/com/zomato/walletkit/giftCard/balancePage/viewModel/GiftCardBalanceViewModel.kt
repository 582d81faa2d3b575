package com.zomato.walletkit.giftCard.balancePage.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.lib.data.action.GenericRefreshData

/** The gift-card balance page's data: a refresh asks for it again with the refresh's postback params. */
class GiftCardBalanceViewModel : ViewModel() {
    val refreshRequest = MutableLiveData<String?>()

    fun onRefresh(data: GenericRefreshData?) {
        refreshRequest.value = data?.postbackParams
    }
}
