package com.library.zomato.ordering.menucart.gold.data

import java.io.Serializable

/** A membership dialog's action: where it was opened from. */
class GoldActionData(val source: String? = null) : Serializable
