/*
 * Clears the empty state first, then asks the presenter to refresh the cart.
 */
package com.library.zomato.ordering.menucart.views

internal class BaseCartFragmentDefaultImpls48(private val fragment: BaseCartFragment) : (Void?) -> Unit {

    override fun invoke(v: Void?) {
        fragment.hideEmptyState()
        fragment.getCartPresenter().refreshCart()
    }
}
