package com.library.zomato.ordering.data

/** A dish offer that adds a free item once the subtotal reaches minSubtotal. */
class FreebieOffer(val itemName: String? = null, val minSubtotal: Double = 0.0)
