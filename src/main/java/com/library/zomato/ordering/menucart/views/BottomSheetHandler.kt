/*
 * Forwards each call to the cart listener's handleBottomSheet and does nothing when the fragment
 * has no listener.
 */
package com.library.zomato.ordering.menucart.views

internal class BottomSheetHandler(private val fragment: BaseCartFragment) : Function1<Unit?, Unit> {
    override fun invoke(it: Unit?) {
        fragment.cartListener()?.handleBottomSheet()
    }
}
