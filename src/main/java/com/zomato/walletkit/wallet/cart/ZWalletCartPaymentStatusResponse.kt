package com.zomato.walletkit.wallet.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The wallet top-up payment's status: what to do once it succeeded. */
class ZWalletCartPaymentStatusResponse(val successAction: ActionItemData? = null)
