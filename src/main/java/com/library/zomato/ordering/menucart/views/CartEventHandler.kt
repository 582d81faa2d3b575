/*
 * Ignores its argument and calls the fragment's onCartEvent on each invocation.
 */
package com.library.zomato.ordering.menucart.views

internal class CartEventHandler(private val fragment: BaseCartFragment) : Function1<Void?, Unit> {
    override fun invoke(it: Void?) {
        fragment.onCartEvent()
    }
}
