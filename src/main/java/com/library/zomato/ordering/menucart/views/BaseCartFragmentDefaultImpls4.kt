/*
 * Runs once the cart list is ready. In full-page mode it records a CART_RENDERED perf event for
 * the resId and scrolls to any requested section. It then either only tracks a background load or
 * starts cartRepo.loadCart with a chosen call type. The repository's viewCartClickTimestamp steers
 * that choice and is cleared after each load. The fragment's UI and timed offers are then
 * refreshed, and any live timed offer gets a new countdown timer stored on the repository's
 * helper.
 */
package com.library.zomato.ordering.menucart.views

import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.common.JumboPerfTrace
import com.library.zomato.ordering.menucart.helpers.TimedOfferCountDownTimer
import com.library.zomato.ordering.menucart.repo.CartMode
import com.library.zomato.ordering.menucart.repo.CartPageLoadCallType
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.repo.UpdateCartData
import com.zomato.commons.perftrack.PerfTracker
import com.zomato.ui.lib.data.action.ScrollToItemActionData

internal class BaseCartFragmentDefaultImpls4(
    private val fragment: BaseCartFragment,
    private val updateCartData: UpdateCartData
) : (RecyclerView) -> Unit {

    override fun invoke(it: RecyclerView) {
        val cartViewModel = fragment.getCartViewModel()
        // Perf tracking and section scrolling happen only when a view model exists and reports
        // full-page mode; otherwise the method goes straight to load handling.
        if (cartViewModel != null && cartViewModel.isFullPageMode()) {
            val resId = fragment.getCartViewModel()?.cartRepo?.resId?.toString() ?: ""
            PerfTracker.track("CART_RENDERED", mapOf("res_id" to resId))
            val pageName = JumboPerfTrace.PageName.CART
            val businessType = JumboPerfTrace.BusinessType.O2
            val repository2 = fragment.getCartViewModel()?.cartRepo
            JumboPerfTrace.recordTrace("CART_RENDERED", pageName, businessType, repository2?.resId?.toString())
            // A scrollToSectionId in the update is wrapped in ScrollToItemActionData, so the
            // fragment's own scrollToItem path does the scrolling.
            updateCartData.cartData?.scrollToSectionId?.let { scrollToSectionId ->
                fragment.scrollToItem(ScrollToItemActionData(scrollToSectionId))
            }
        }
        val it2 = fragment.getCartViewModel()
        if (it2 != null) {
            val data = updateCartData.cartData
            val cartRepo = it2.cartRepo
            val configMode = it2.configMode
            // background load without a view-cart click: only the load duration is tracked
            if (data.cartMode != CartMode.FOREGROUND && cartRepo.viewCartClickTimestamp == 0L) {
                try {
                    AnalyticsTracker.send(
                        "O2BgCartPageLoaded",
                        cartRepo.resId.toString(),
                        (System.currentTimeMillis() - data.requestTriggerTimestamp).toString()
                    )
                } catch (e: Exception) {
                    // An exception while sending is logged rather than thrown, so it does not stop
                    // the refresh steps below.
                    CartRepoImpl.logTrackingError("O2BgCartPageLoaded", e)
                }
            } else {
                val requestTime = if (cartRepo.viewCartClickTimestamp != 0L) {
                    cartRepo.viewCartClickTimestamp
                } else {
                    data.requestTriggerTimestamp
                }
                // Example: a nonzero click timestamp with cartMode BACKGROUND gives CONCURRENT,
                // while a foreground update with no click keeps the update's own
                // cartPageLoadCallType.
                val fetchCartType = if (cartRepo.viewCartClickTimestamp != 0L && data.cartMode == CartMode.BACKGROUND) {
                    CartPageLoadCallType.CONCURRENT
                } else {
                    data.cartPageLoadCallType
                }
                cartRepo.loadCart(data, fetchCartType, configMode)
                // Cleared after loading so the same click is not applied to a later update.
                cartRepo.viewCartClickTimestamp = 0L
            }
        }
        fragment.refreshCartUi()
        fragment.refreshTimedOffers()
        val vm = fragment.getCartViewModel()
        // The offer id comes from the view model's current cart value, not from updateCartData.
        val timedOfferId = vm?.cartLiveData?.value?.cartData?.savingsData?.timedOfferData?.id
        if (timedOfferId != null) {
            val helper = fragment.getCartViewModel()?.cartRepo?.timedOfferHelper
            if (helper != null) {
                val onTick = TimedOfferTickAction(fragment)
                var endTime: Long? = helper.offerEndTimes[timedOfferId] ?: 0L
                // the offer must exist and must not have expired yet
                val isActive = helper.offers[timedOfferId] != null &&
                    (helper.offerEndTimes[timedOfferId] ?: 0L) > System.currentTimeMillis()
                // endTime stays non-null only for an offer present in offers whose stored end time
                // is still in the future.
                if (!isActive) {
                    endTime = null
                }
                if (endTime != null) {
                    // Example: an end time of 10000 and a current time of 4000 give a 6000 ms
                    // countdown. The positive check covers the clock passing the end between the
                    // two reads.
                    val remaining = endTime - System.currentTimeMillis()
                    if (remaining > 0L) {
                        // restart the countdown for the remaining offer time
                        helper.timer?.cancel()
                        helper.timer = null
                        helper.timer = TimedOfferCountDownTimer(remaining, helper, timedOfferId, onTick).start()
                    }
                }
            }
        }
    }
}
