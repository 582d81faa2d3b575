package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The action a cart runs next. */
class CartNextActionData(val action: ActionItemData? = null)
