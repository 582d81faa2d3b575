package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** The order-tracking page's restaurant rating row: the rating the user gave. */
class RestaurantRatingSnippetData(val rating: Rating? = null) : Serializable {
    class Rating(var value: Int? = null) : Serializable
}
