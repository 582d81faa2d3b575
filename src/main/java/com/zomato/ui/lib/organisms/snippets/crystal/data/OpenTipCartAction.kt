package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** Opens the rider tip cart for an order. */
data class OpenTipCartAction(val orderId: String? = null, val defaultTipFlag: Boolean? = null) : Serializable
