package com.library.zomato.ordering.menucart.views

/** Each tick of a timed offer's countdown redraws the offers; when one ends, the cart is asked for again. */
class TimedOfferTickAction(private val fragment: BaseCartFragment) : (Long) -> Unit {
    override fun invoke(remaining: Long) {
        if (!fragment.isAdded) return
        fragment.refreshTimedOffers()
        if (remaining == 0L) fragment.getCartViewModel()?.delayedRefreshEvent?.value = null
    }
}
