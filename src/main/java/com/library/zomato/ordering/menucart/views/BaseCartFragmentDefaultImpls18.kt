/*
 * Callback that forwards possibly null cart header data unchanged to the fragment's
 * handleHeaderData.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData

class BaseCartFragmentDefaultImpls18(private val fragment: BaseCartFragment) : (CartHeaderData?) -> Unit {
    override fun invoke(p1: CartHeaderData?): Unit = fragment.handleHeaderData(p1)
}
