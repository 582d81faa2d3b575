/*
 * Keeps an interactor whose LiveData holds the kind of the latest dashboard fetch asked for.
 */
package com.zomato.walletkit.wallet.dashboard.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType

/** The wallet's dashboard page. */
class ZWalletDashboardFragment : Fragment() {
    /**
     * Made with the fragment, so it is non-null unless something sets it to null.
     */
    var interactor: Interactor? = Interactor()

    class Interactor {
        val requests = MutableLiveData<RequestType>()

        fun fetchDashboard(requestType: RequestType, postBody: String?) {
            // setValue must run on the main thread, and observers see only the latest request
            // type.
            requests.value = requestType
        }
    }
}
