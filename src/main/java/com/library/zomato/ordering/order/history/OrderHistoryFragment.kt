package com.library.zomato.ordering.order.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.LoadState

/** The past orders page. */
class OrderHistoryFragment : Fragment() {
    var presenter: Presenter? = Presenter()

    /** Loads the orders for the page's arguments. */
    class Presenter {
        val loadState = MutableLiveData<LoadState>()
        var lastArguments: Bundle? = null
            private set

        fun loadOrders(arguments: Bundle?) {
            lastArguments = arguments
            loadState.value = LoadState.LOADING
        }
    }
}
