package com.library.zomato.ordering.deprecated.billInfo

/** The bill of an order; its item taps go to [listener]. */
class BillInfoDetails(val listener: Any? = null)
