package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** A tag of the order rating, for the [rating] it was offered with. */
class RatingTagData(val rating: Int? = null) : Serializable {
    var isSelected: Boolean? = null
}
