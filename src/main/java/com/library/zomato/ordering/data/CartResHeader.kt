package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** The restaurant header of the cart, with its bottom button. */
class CartResHeader(val title: TextData? = null, val bottomButton: ButtonData? = null)
