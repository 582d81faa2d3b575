/*
 * Redraws the cart from the fragment's current update only when the flag is exactly true; null or
 * false does nothing.
 */
package com.library.zomato.ordering.menucart.views

internal class BaseCartFragmentDefaultImpls42(private val fragment: BaseCartFragment) : (Boolean?) -> Unit {

    override fun invoke(isDataUpdated: Boolean?) {
        if (isDataUpdated == true) {
            fragment.showCart(fragment.getCartUpdate())
        }
    }
}
