package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The cart's available-offer strip. */
class CartOfferAvailableStripData(val actionData: ActionItemData? = null) : Serializable
