package com.library.zomato.ordering.data

/** An item of an order. */
class OrderItem
