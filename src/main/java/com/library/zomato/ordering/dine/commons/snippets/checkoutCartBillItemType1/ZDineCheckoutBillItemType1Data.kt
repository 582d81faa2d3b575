package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A bill row of the dine checkout with its button. */
class ZDineCheckoutBillItemType1Data(val buttonOneData: ButtonData, val buttonTwoData: ButtonData? = null) : Serializable
