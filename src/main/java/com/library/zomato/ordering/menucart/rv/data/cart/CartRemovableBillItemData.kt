package com.library.zomato.ordering.menucart.rv.data.cart

import java.io.Serializable

/** A bill line the user can remove. */
class CartRemovableBillItemData : Serializable
