/*
 * Callback forwarding possibly null cart location data unchanged to the fragment's handleLocation
 * method.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.android.zcommons.location.CartLocationData

class BaseCartFragmentDefaultImpls12(private val fragment: BaseCartFragment) : (CartLocationData?) -> Unit {
    override fun invoke(p1: CartLocationData?): Unit = fragment.handleLocation(p1)
}
