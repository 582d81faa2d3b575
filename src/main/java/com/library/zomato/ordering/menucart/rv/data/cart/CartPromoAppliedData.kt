package com.library.zomato.ordering.menucart.rv.data.cart

import java.io.Serializable

/** The promo applied to the cart: the popup that explains it and its state. */
class CartPromoAppliedData(val popupObject: CartBillItemPopupData? = null, val state: String? = null) : Serializable
