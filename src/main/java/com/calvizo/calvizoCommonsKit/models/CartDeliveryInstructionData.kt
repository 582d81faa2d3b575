package com.calvizo.calvizoCommonsKit.models

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A delivery instruction of the cart, with the button at its top right. */
class CartDeliveryInstructionData(val title: String? = null, val topRightButton: ButtonData? = null) : Serializable
