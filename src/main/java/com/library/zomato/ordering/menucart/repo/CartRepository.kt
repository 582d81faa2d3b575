package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.menucart.data.FreebieItem

/** A cart of one restaurant; CartRepoImpl is the one the menu-cart screen uses. */
interface CartRepository {
    /** The free item of an offer the user has in the cart, if any. */
    val freebieAvailedByUser: FreebieItem?

    /** The item last added to or removed from the cart. */
    val lastAddedOrRemovedItem: Any?

    /** Tells the user that the free item [previousName] became [newName]. */
    fun showFreebieFreeItemChangeIfAny(item: Any?, quantity: Int, previousName: String, newName: String)
}
