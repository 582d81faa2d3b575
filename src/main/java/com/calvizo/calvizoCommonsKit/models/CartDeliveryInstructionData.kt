package com.calvizo.calvizoCommonsKit.models

import java.io.Serializable

/** A delivery instruction of the cart. */
class CartDeliveryInstructionData(val title: String? = null) : Serializable
