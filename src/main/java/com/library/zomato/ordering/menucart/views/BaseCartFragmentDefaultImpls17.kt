/*
 * Binds cart header data, possibly null, into the footer container with the footer style via
 * bindCartHeader.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData

class BaseCartFragmentDefaultImpls17(private val fragment: BaseCartFragment) : (CartHeaderData?) -> Unit {
    override fun invoke(p1: CartHeaderData?): Unit =
        fragment.bindCartHeader(fragment.footerContainer(), p1, fragment.footerStyle())
}
