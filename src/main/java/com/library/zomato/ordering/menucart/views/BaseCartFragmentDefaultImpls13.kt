/*
 * Binds incoming cart header data, possibly null, into the fragment's header container using the
 * header style.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData

class BaseCartFragmentDefaultImpls13(private val fragment: BaseCartFragment) : (CartHeaderData?) -> Unit {
    override fun invoke(p1: CartHeaderData?): Unit =
        fragment.bindCartHeader(fragment.headerContainer(), p1, fragment.headerStyle())
}
