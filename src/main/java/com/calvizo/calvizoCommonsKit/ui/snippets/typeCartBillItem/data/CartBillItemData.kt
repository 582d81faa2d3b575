package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.data

import java.io.Serializable

/** A bill row of the cart: its title, amount and the tooltip its icon shows. */
class CartBillItemData(val title: String? = null, val amount: String? = null, val tooltip: String? = null) : Serializable
