package com.zomato.walletkit.wallet.moneyBottomsheet

/** The money sheet's page data. */
interface ZMoneyBottomSheetVM {
    fun fetchPageData(isRefresh: Boolean, postBody: String?)
}
