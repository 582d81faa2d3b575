/*
 * Adds the given cart order item to the adapter returned by getCartAdapter() via the fragment's
 * addOrderItem.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData

class BaseCartFragmentDefaultImpls24(private val fragment: BaseCartFragment) : (CartOrderItemData) -> Unit {
    override fun invoke(p1: CartOrderItemData): Unit = fragment.addOrderItem(fragment.getCartAdapter(), p1)
}
