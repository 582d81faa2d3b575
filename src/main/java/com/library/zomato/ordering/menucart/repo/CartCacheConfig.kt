package com.library.zomato.ordering.menucart.repo

/** How many more carts may be kept cached ([maxCount]; null for no limit). */
class CartCacheConfig(var maxCount: Int? = null)
