package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's promo error row in its [state]: the server's [message]. */
class CartPromoErrorData(val state: String? = null, val message: String? = null) : UniversalRvData
