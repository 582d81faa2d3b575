package com.library.zomato.ordering.menucart.rv.data

/** The position in the menu list at which the recommended items rail is scrolled to. */
class RecommendedItemScrollData(val position: Int)
