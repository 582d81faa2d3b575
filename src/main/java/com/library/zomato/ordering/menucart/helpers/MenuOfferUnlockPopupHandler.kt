package com.library.zomato.ordering.menucart.helpers

import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.OrderItem

/** Builds the popup telling that a freebie offer was unlocked, once the subtotal reaches it. */
class MenuOfferUnlockPopupHandler {
    fun buildPopup(selectedItems: Map<String, List<OrderItem>>, offer: FreebieOffer?, subTotal: Double): String? {
        if (offer == null || selectedItems.isEmpty() || subTotal < offer.minSubtotal) return null
        return "${offer.itemName} unlocked"
    }
}
