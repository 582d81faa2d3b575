package com.library.zomato.ordering.deprecated.billInfo

import java.io.Serializable

/** A line of a bill. */
class BillItemData(val billItemType: String? = null) : Serializable
