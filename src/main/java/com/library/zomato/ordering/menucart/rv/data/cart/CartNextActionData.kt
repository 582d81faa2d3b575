package com.library.zomato.ordering.menucart.rv.data.cart


/** The action a cart runs next. */
class CartNextActionData
