package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** The cart's header or footer strip: a title and what a tap on it does. */
class CartHeaderData(val title: TextData? = null, val clickAction: ActionItemData? = null, val bottomButton: ButtonData = ButtonData())
