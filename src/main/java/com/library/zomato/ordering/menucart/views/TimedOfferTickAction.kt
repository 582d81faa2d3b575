package com.library.zomato.ordering.menucart.views

/** Each tick of a timed offer's countdown redraws the offers. */
class TimedOfferTickAction(private val fragment: BaseCartFragment) : (Long) -> Unit {
    override fun invoke(remaining: Long) {
        if (fragment.isAdded) fragment.refreshTimedOffers()
    }
}
