/*
 * Hands each received Uri to the cart presenter's onUriSelected without checking it.
 */
package com.library.zomato.ordering.menucart.views

import android.net.Uri

internal class BaseCartFragmentDefaultImpls51(private val fragment: BaseCartFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        fragment.getCartPresenter().onUriSelected(uri)
    }
}
