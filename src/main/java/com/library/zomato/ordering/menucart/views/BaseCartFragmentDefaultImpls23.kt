/*
 * Handles an updated cart order item: it may first show a one-time freebie offer popup, then
 * updates the item in the cart adapter, and for the instant cart posts the item, filled with
 * restaurant details, on CommonsEventBus. A null view model skips the popup and the post but not
 * the adapter update.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderUpdateItemData
import com.library.zomato.ordering.utils.CartTrackingUtils
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.events.CommonsEventBus

class BaseCartFragmentDefaultImpls23(private val fragment: BaseCartFragment) : (CartOrderUpdateItemData) -> Unit {
    override fun invoke(p1: CartOrderUpdateItemData) {
        // Runs only when the offer version is exactly "v2", case-sensitive, and the shown flag is
        // false; a null flag skips it.
        p1.let { cartOrderUpdateItemData ->
            if (fragment.getCartViewModel()?.cartRepo?.freebieOfferVersion.equals("v2", ignoreCase = false) && fragment
                    .getCartViewModel()
                    ?.cartRepo
                    ?.autoAddFreebiePopupShown == false
            ) {
                // No selected items means no popup; otherwise the first FreebieOffer among dish
                // offers, or null, and a subtotal defaulting to 0.0 go to buildPopup.
                fragment.getCartViewModel()?.cartRepo?.selectedItems?.let { selectedItems ->
                    fragment
                        .getCartViewModel()
                        ?.cartRepo
                        ?.menuOfferUnlockPopupHandler
                        ?.buildPopup(
                            selectedItems,
                            fragment
                                .getCartViewModel()
                                ?.cartRepo
                                ?.dishOffers
                                ?.firstOrNull {
                                    it
                                        .offerData is FreebieOffer
                                }?.offerData as? FreebieOffer,
                            fragment.getCartViewModel()?.cartRepo?.subTotalForFreebieOffer ?: 0.0
                        )
                        ?.let { popupData -> fragment.showPopup(popupData) }
                }
                // Set even if no popup was built, so later updates skip this branch.
                fragment.getCartViewModel()?.cartRepo?.autoAddFreebiePopupShown = true
            }
            fragment.updateCartItem(fragment.getCartAdapter(), cartOrderUpdateItemData)
            val cartOrderItemData = cartOrderUpdateItemData.cartOrderItemData
            val repository = fragment.getCartViewModel()?.cartRepo
            // Items changed in the instant cart are broadcast with their restaurant details
            if (repository != null && SavedCartIdentifier.INSTANT_CART == repository.cartIdentifier) {
                // Mutates the order item in place before posting it.
                val orderItem = cartOrderItemData.orderItem
                orderItem.resImage = repository.restaurant?.thumbimage
                orderItem.resId = repository.resId
                orderItem.resName = repository.restaurant?.name
                orderItem.currency = repository.currency
                orderItem.affix = repository.menuInfo?.affix
                CommonsEventBus.post(CommonsEvent(CartTrackingUtils, orderItem))
            }
        }
    }
}
