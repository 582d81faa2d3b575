/*
 * Acts as a back press on the host activity, but only in full-page mode and only when the fragment
 * has a host activity.
 */
package com.library.zomato.ordering.menucart.views

internal class BaseCartFragmentDefaultImpls49(private val fragment: BaseCartFragment) : (Void?) -> Unit {

    override fun invoke(v: Void?) {
        val vm = fragment.getCartViewModel()
        if (vm != null && vm.isFullPageMode()) {
            val activity = fragment.hostActivity()
            if (activity != null) {
                activity.onBackPressed()
            }
        }
    }
}
