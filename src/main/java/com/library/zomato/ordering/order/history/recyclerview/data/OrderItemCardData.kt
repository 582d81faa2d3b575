package com.library.zomato.ordering.order.history.recyclerview.data

/** A past order's card, in the tab it is listed under. */
class OrderItemCardData(val tabId: String?)
