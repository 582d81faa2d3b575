package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A cart button that carries the type of its action. */
class ButtonDataWithActionType(val actionType: String? = null) : ButtonData()
