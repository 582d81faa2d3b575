package com.library.zomato.ordering.menucart.views

/** Delayed steps of the cart page; kind 0 asks for the cart again. */
class FragmentPostAction(private val fragment: BaseCartFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0 && fragment.isAdded) fragment.getCartPresenter().refreshCart()
    }
}
