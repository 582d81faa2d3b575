package com.library.zomato.ordering.menucart.views

/** How the cart is shown; full_page is the cart page opened from the menu's checkout bar. */
@Suppress("EnumEntryName")
enum class CartConfigMode { full_page }
