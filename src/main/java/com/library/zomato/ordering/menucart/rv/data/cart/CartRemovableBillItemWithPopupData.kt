package com.library.zomato.ordering.menucart.rv.data.cart

/** A bill line the user may remove, with the popup that confirms it. */
class CartRemovableBillItemWithPopupData(val title: String?, val popupData: CartBillItemPopupData?, val billItemType: String? = null)
