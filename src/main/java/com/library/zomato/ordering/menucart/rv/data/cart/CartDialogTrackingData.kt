package com.library.zomato.ordering.menucart.rv.data.cart

class CartDialogTrackingData(val eventName: String, val var1: String?, val var2: String?)
