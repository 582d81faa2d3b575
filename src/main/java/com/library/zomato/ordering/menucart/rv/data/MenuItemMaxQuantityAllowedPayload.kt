package com.library.zomato.ordering.menucart.rv.data

/** A dish's quantity limit reached. */
class MenuItemMaxQuantityAllowedPayload
