package com.library.zomato.ordering.menucart.models

/**
 * The menu's checkout button: how many items the cart holds, and, for the full-page dish view's button,
 * its texts (count, prices, taxes, message), whether it takes taps and whether it shows.
 */
class MenuCheckoutButtonData(
    val itemCount: Int,
    val count: String? = null,
    val extraText: String? = null,
    val discountPrice: String? = null,
    val unitPrice: String? = null,
    val taxes: String? = null,
    val taxDisplayableText: String? = null,
    val message: String? = null,
    val positiveMessage: Boolean? = null,
    val enabled: Boolean = true,
    val show: Boolean = true
)
