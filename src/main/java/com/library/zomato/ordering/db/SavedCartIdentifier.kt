package com.library.zomato.ordering.db

/** Which saved cart a cart repository works on. */
enum class SavedCartIdentifier {
    INSTANT_CART
}
