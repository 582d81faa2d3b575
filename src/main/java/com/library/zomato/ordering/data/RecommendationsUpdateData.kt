package com.library.zomato.ordering.data

/** An update of the menu's recommended items: the item [itemId] now counted [quantity] times. */
class RecommendationsUpdateData(val quantity: Int = 0, val itemId: String? = null, val shouldIgnoreCartItemCount: Boolean = false)
