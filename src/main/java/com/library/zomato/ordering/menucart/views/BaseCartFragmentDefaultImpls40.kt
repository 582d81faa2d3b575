/*
 * Shows the cart button unless the flag is false, and null counts as visible (0 is VISIBLE, 8 is
 * GONE).
 */
package com.library.zomato.ordering.menucart.views

internal class BaseCartFragmentDefaultImpls40(private val fragment: BaseCartFragment) : (Boolean?) -> Unit {

    override fun invoke(isVisible: Boolean?) {
        fragment.getCartButton().visibility = if (isVisible != false) 0 else 8
    }
}
