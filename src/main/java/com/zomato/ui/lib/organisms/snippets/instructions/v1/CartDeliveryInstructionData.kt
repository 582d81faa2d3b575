package com.zomato.ui.lib.organisms.snippets.instructions.v1

import java.io.Serializable

/** A delivery instruction of the cart. */
class CartDeliveryInstructionData(val text: String? = null) : Serializable
