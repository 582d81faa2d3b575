package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** Opens the delivery instructions saved for an address. */
data class DeliveryInstructionAction(val addressId: Int?, val instructions: String?) : Serializable
