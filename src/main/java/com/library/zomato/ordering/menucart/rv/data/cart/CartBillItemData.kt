package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One line of the cart's bill. */
class CartBillItemData(val title: String, val amount: Double) : UniversalRvData
