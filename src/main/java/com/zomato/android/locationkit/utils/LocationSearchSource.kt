package com.zomato.android.locationkit.utils

/** Where a location search was opened from. */
enum class LocationSearchSource(val source: String) {
    HOME("home"),
    ADDRESS_BOOK("address_book"),
    QUICK_GROCERY("quick_grocery"),
    ORDER_CART("order_cart"),
}

/** How a location or address was picked. */
enum class ResultType { SEARCH, CURRENT_LOCATION, SAVED_ADDRESS }
