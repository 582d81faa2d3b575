/*
 * Ignores its argument and forwards a retry request to the cart presenter.
 */
package com.library.zomato.ordering.menucart.views

internal class BaseCartFragmentDefaultImpls50(private val fragment: BaseCartFragment) : (Void?) -> Unit {

    override fun invoke(v: Void?) {
        fragment.getCartPresenter().onRetry()
    }
}
