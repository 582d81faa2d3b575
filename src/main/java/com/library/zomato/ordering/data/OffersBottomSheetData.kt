package com.library.zomato.ordering.data

import java.io.Serializable

/** The offers sheet the menu's offer button opens. */
class OffersBottomSheetData(val offerIdList: List<String>? = null) : Serializable
