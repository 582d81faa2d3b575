package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The gift-card payment's status: what to do once it succeeded. */
class GiftCartPaymentStatusResponse(val successAction: ActionItemData? = null)
