package com.library.zomato.ordering.data

/** An offer on the menu's dishes; offerData tells its kind. */
class DishOffer(val offerData: Any? = null)
