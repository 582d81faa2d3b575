package com.zomato.ui.atomiclib.data.button

import java.io.Serializable

/** A button's look in one state, by its type ("solid", "outline", "text"). */
class ButtonState(val type: String?) : Serializable
