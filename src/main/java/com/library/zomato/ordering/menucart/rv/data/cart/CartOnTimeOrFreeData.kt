package com.library.zomato.ordering.menucart.rv.data.cart

/** The on-time-or-free guarantee added to the cart. */
class CartOnTimeOrFreeData(val itemName: String?)
