/*
 * Ignores its argument and presses back on the host activity, when one exists.
 */
package com.library.zomato.ordering.menucart.views

class BaseCartFragmentDefaultImpls10(private val fragment: BaseCartFragment) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?): Unit {
        fragment.hostActivity()?.onBackPressed()
    }
}
