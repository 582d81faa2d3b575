package com.library.zomato.ordering.dine.paymentStatus.domain

/** The active orders of the payment status page, shown or hidden by its toggle. */
class ActiveOrdersToggleData(val orders: List<Any>? = null)
