package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderUpdateItemData
import com.library.zomato.ordering.utils.CartTrackingUtils
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.events.CommonsEventBus

class BaseCartFragmentDefaultImpls23(private val fragment: BaseCartFragment) : (CartOrderUpdateItemData) -> Unit {
    override fun invoke(p1: CartOrderUpdateItemData) {
        // The freebie popup is tried at most once per repository: only for offer version "v2"
        // (case-sensitive) while autoAddFreebiePopupShown is false.
        p1.let { cartOrderUpdateItemData ->
            if (fragment.cartViewModel()?.repository?.freebieOfferVersion.equals("v2", ignoreCase = false) && fragment
                    .cartViewModel()
                    ?.repository
                    ?.autoAddFreebiePopupShown == false
            ) {
                // Uses the first dish offer holding a FreebieOffer, or null if none; a missing
                // subtotal counts as 0.0.
                fragment.cartViewModel()?.repository?.selectedItems?.let { selectedItems ->
                    fragment
                        .cartViewModel()
                        ?.repository
                        ?.menuOfferUnlockPopupHandler
                        ?.buildPopup(
                            selectedItems,
                            fragment
                                .cartViewModel()
                                ?.repository
                                ?.dishOffers
                                ?.firstOrNull {
                                    it
                                        .offerData is FreebieOffer
                                }?.offerData as? FreebieOffer,
                            fragment.cartViewModel()?.repository?.subTotalForFreebieOffer ?: 0.0
                        )
                        ?.let { popupData -> fragment.showPopup(popupData) }
                }
                // Set even when no popup was built, so it is not retried for this repository.
                fragment.cartViewModel()?.repository?.autoAddFreebiePopupShown = true
            }
            // Runs for every item, whether or not the popup branch ran.
            fragment.updateCartItem(fragment.cartAdapter(), cartOrderUpdateItemData)
            val cartOrderItemData = cartOrderUpdateItemData.cartOrderItemData
            val repository = fragment.cartViewModel()?.repository
            // Items changed in the instant cart are broadcast with their restaurant details
            if (repository != null && SavedCartIdentifier.INSTANT_CART == repository.cartIdentifier) {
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
