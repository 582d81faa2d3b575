package com.library.zomato.ordering.order.ordersummary.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The order summary's call row: the numbers to call and whether calls go through a masked number. */
class OrderSummaryCallData(val phoneNumbers: List<String>?, val isCallMaskingEnabled: Boolean) : UniversalRvData
