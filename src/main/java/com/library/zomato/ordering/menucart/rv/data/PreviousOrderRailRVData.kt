package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/** The rail of previous orders; [maxLimit] caps the items shown, 0 shows all. */
class PreviousOrderRailRVData(var maxLimit: Int = 0) : Serializable
