package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.appcompat.app.AppCompatActivity

/** The gift card purchase page; its fragments take the status bar's inset. */
class GiftCardLandingPageActivity : AppCompatActivity()
