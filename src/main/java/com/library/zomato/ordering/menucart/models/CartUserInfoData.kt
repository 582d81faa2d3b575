package com.library.zomato.ordering.menucart.models

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's row about the user (name, phone), and what a tap on it does. */
class CartUserInfoData(val clickAction: ActionItemData?)
