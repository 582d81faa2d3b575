package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType

/** The gift cards the user bought. */
class GiftCardOrderHistoryFragment : Fragment() {
    var viewModel: ViewModel? = ViewModel()

    class ViewModel {
        /** The fetches asked for, by kind. */
        val requests = MutableLiveData<RequestType>()

        fun fetchOrderHistory(requestType: RequestType) {
            requests.value = requestType
        }
    }
}
