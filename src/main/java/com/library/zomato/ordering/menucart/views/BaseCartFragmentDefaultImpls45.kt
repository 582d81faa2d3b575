/*
 * Reacts to a refresh flag. It attaches view tracking to the checkout button when the flag is true
 * and tracking is enabled and due; otherwise it hides the button view. A true flag in full_page
 * mode reloads the adapter from the current list and returns. A true flag in any other mode
 * neither reloads nor scrolls, and a null or false flag scrolls the list to the top.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.android.zcommons.utils.TrackingViewUtils

internal class BaseCartFragmentDefaultImpls45(private val fragment: BaseCartFragment) : (Boolean?) -> Unit {

    override fun invoke(shouldRefresh: Boolean?) {
        val cartButton = fragment.getCartButton()
        if (cartButton != null) {
            val shouldRef = shouldRefresh ?: false
            val buttonTextViews = cartButton.views
            if (shouldRef && cartButton.clickTrackingEnabled &&
                TrackingViewUtils.isTrackingDue(cartButton.lastClickTime) &&
                TrackingViewUtils.isEnabled("cart_checkout_button")
            ) {
                // Stamped before attaching so the next isTrackingDue check measures from this
                // attach.
                cartButton.lastClickTime = System.currentTimeMillis()
                val tempTracking = buttonTextViews.buttonView
                val height = TrackingViewUtils.defaultHeight
                val duration = TrackingViewUtils.defaultDuration
                val buttonData = cartButton.buttonData
                cartButton.trackingId = TrackingViewUtils.attach(
                    tempTracking, height, duration, "cart_checkout_button", buttonData?.messageText
                )
            } else {
                buttonTextViews.buttonView.visibility = 8
            }
        }
        if (shouldRefresh == true) {
            if (fragment.getCartViewModel()?.configMode == CartConfigMode.full_page) {
                // The adapter is touched only when the live data holds a list. The return runs
                // either way, so full-page refreshes never scroll.
                fragment.getCartViewModel()?.cartLiveData?.value?.list?.let { list ->
                    fragment.getCartAdapter().clear()
                    fragment.getCartAdapter().setItems(list)
                }
                return
            }
        }
        if (shouldRefresh != true) {
            fragment.getCartRecyclerView().scrollToPosition(0)
        }
    }
}
