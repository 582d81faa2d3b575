package com.library.zomato.ordering.menucart.models

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The cart's row about the user (name, phone), and what a tap on it does. */
class CartUserInfoData(val clickAction: ActionItemData?, val rightButton: ButtonData? = null)
