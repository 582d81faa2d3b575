package com.library.zomato.ordering.menucart.repo

/** One loaded cart: how the load was asked for and what it brought. */
class CartData(
    val cartMode: CartMode,
    val cartPageLoadCallType: CartPageLoadCallType,
    val requestTriggerTimestamp: Long,
    val savingsData: SavingsData? = null,
    val scrollToSectionId: String? = null,
)

class SavingsData(val timedOfferData: TimedOfferData? = null)

class TimedOfferData(val id: String? = null)
