package com.library.zomato.ordering.menucart.models

/** The menu's checkout button: how many items the cart holds. */
class MenuCheckoutButtonData(val itemCount: Int)
