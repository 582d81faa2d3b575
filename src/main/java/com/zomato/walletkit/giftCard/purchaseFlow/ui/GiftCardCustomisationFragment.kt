package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.fragment.app.Fragment

/** The gift card's customisation page. */
class GiftCardCustomisationFragment : Fragment()
