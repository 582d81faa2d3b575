/*
 * Forwards a non-null next-action payload to the fragment's next-action handler; a null payload is
 * dropped and nothing happens.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData

class BaseCartFragmentDefaultImpls19(private val fragment: BaseCartFragment) : (CartNextActionData?) -> Unit {
    override fun invoke(p1: CartNextActionData?): Unit =
        p1?.let { fragment.nextActionHandler().onNextAction(p1) } ?: Unit
}
