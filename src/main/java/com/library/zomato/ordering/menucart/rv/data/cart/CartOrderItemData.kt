package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.OrderItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One item row of the cart. */
class CartOrderItemData(val orderItem: OrderItem) : UniversalRvData
