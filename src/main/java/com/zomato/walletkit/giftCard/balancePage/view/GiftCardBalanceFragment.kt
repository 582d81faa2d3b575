/*
 * Holds the balance page's transaction tabs, refresh container, adapter and loading view; the tabs
 * are replaced through a companion helper.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.View
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData

/** The gift-card balance and its transactions, by tab, pulled down to refresh. */
class GiftCardBalanceFragment : Fragment() {
    var transactionTabs: TransactionTabsData? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var adapter: UniversalAdapter? = null
    var loadingView: View? = null

    companion object {
        /**
         * This only stores the new tabs on the given fragment; a null clears them, and nothing is
         * redrawn here.
         */
        fun onTransactionTabsChanged(data: TransactionTabsData?, fragment: GiftCardBalanceFragment) {
            fragment.transactionTabs = data
        }
    }
}
