package com.library.zomato.ordering.menucart.rv.data.cart

/** An item row whose quantity changed. */
class CartOrderUpdateItemData(val cartOrderItemData: CartOrderItemData)
