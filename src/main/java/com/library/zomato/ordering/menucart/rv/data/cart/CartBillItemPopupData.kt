package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.text.TextData

/** The popup a bill item opens, e.g. the cancellation policy. */
class CartBillItemPopupData(val title: TextData? = null, val message: TextData? = null)
