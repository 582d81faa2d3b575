/*
 * Sets the fragment's hideable view, if it has one, to visibility 8, which is View.GONE.
 */
package com.library.zomato.ordering.menucart.views

internal class ViewHideHandler(private val fragment: BaseCartFragment) : Function1<Void?, Unit> {
    override fun invoke(it: Void?) {
        fragment.hideableView()?.visibility = 8
    }
}
