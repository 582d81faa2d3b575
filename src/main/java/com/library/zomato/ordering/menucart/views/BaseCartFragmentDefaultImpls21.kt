/*
 * Callback that shows the cancellation popup for the given bill item popup data.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData

class BaseCartFragmentDefaultImpls21(private val fragment: BaseCartFragment) : (CartBillItemPopupData) -> Unit {
    override fun invoke(p1: CartBillItemPopupData): Unit = fragment.showCancellationPopup(p1)
}
