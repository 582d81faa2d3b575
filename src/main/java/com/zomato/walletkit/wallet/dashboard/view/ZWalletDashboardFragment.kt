package com.zomato.walletkit.wallet.dashboard.view

import androidx.fragment.app.Fragment

/** The wallet's dashboard. */
class ZWalletDashboardFragment : Fragment()
