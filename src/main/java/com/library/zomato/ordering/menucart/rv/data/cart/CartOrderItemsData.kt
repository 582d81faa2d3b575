package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's ordered-items section, shown [expanded] or collapsed. */
class CartOrderItemsData(var expanded: Boolean = false) : UniversalRvData
