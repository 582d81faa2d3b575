package com.library.zomato.ordering.menucart.rv.data.cart

/** What the cart's checkout button says. */
class CartButtonData(val text: String? = null, val messageText: String? = null)
