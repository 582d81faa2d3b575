/*
 * Callback that passes a possibly null cart header straight to the fragment's handleCartHeader.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CartResHeader

class BaseCartFragmentDefaultImpls11(private val fragment: BaseCartFragment) : (CartResHeader?) -> Unit {
    override fun invoke(p1: CartResHeader?): Unit = fragment.handleCartHeader(p1)
}
