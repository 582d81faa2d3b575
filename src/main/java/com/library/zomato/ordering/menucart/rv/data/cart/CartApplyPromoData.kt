package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's "apply promo" row: the popup it may show, its action and its state (promo applied or not). */
class CartApplyPromoData(val applyPopupObject: CartBillItemPopupData? = null, val clickAction: ActionItemData? = null, val state: Int = 0) : UniversalRvData
